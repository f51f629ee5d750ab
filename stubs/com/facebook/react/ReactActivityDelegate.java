// Stand-in for React Native's ReactActivityDelegate: shows a root view for the main component and
// starts the React context once.
package com.facebook.react;

import android.widget.FrameLayout;

public class ReactActivityDelegate {
  private final ReactActivity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(ReactActivity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  void loadApp() {
    // A tagged FrameLayout stands in for React Native's ReactRootView and runs no component.
    FrameLayout rootView = new FrameLayout(mActivity);
    rootView.setTag(mMainComponentName);
    mActivity.setContentView(rootView);
    mActivity.getReactNativeHost().getReactInstanceManager().createReactContextInBackground();
  }
}
