// Stand-in for React Native's ReactActivity: loads the app through its delegate in onCreate, and
// tells the React host which activity is resumed and which is destroyed.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/**
 * Key events and onNewIntent are not overridden here, so they reach Activity directly; React
 * Native's ReactActivity passes them to its delegate.
 */
public abstract class ReactActivity extends Activity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    createReactActivityDelegate().loadApp();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getReactNativeHost().getReactInstanceManager().mCurrentActivity = this;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    ReactInstanceManager manager = getReactNativeHost().getReactInstanceManager();
    if (manager.mCurrentActivity == this) manager.mCurrentActivity = null;
  }

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) getApplication()).getReactNativeHost();
  }

  protected abstract String getMainComponentName();

  protected abstract ReactActivityDelegate createReactActivityDelegate();
}
