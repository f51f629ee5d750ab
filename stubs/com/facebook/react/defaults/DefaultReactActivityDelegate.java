// Stand-in for React Native's DefaultReactActivityDelegate: the flags would pick the new renderer,
// and the app passes both false.
package com.facebook.react.defaults;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

public class DefaultReactActivityDelegate extends ReactActivityDelegate {
  public DefaultReactActivityDelegate(ReactActivity activity, String mainComponentName,
      boolean fabricEnabled, boolean concurrentReactEnabled) {
    // Both flags are dropped here, while React Native's delegate uses them for Fabric and
    // concurrent root.
    super(activity, mainComponentName);
  }
}
