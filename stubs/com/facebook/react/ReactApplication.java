// Stand-in for React Native's ReactApplication: the app gives the activity its React host.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
