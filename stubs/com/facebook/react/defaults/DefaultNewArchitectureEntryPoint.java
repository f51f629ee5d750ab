// Stand-in for React Native's DefaultNewArchitectureEntryPoint: nothing loads the new architecture.
package com.facebook.react.defaults;

public class DefaultNewArchitectureEntryPoint {
  public static boolean getFabricEnabled() {
    return false;
  }

  public static boolean getConcurrentReactEnabled() {
    return false;
  }
}
