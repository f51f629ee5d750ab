// Stand-in for React Native's ReactNativeHost: the hooks an app overrides, read into its one
// ReactInstanceManager.
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
  private final Application mApplication;
  private ReactInstanceManager mReactInstanceManager;

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public ReactInstanceManager getReactInstanceManager() {
    if (mReactInstanceManager == null) {
      // Built straight from the hooks, with no createReactInstanceManager step to override as in
      // React Native.
      mReactInstanceManager = new ReactInstanceManager(mApplication, this);
    }
    return mReactInstanceManager;
  }

  public abstract boolean getUseDeveloperSupport();

  protected abstract List<ReactPackage> getPackages();

  protected abstract String getJSMainModuleName();

  protected abstract String getJSBundleFile();

  protected abstract boolean isNewArchEnabled();

  protected abstract Boolean isHermesEnabled();
}
