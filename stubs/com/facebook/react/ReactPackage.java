// Stand-in for React Native's ReactPackage: the app hands packages to the host and calls none of
// their members.
package com.facebook.react;

/**
 * Declares no methods, unlike React Native's, which declares createNativeModules and
 * createViewManagers.
 */
public interface ReactPackage {}
