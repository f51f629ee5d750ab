// Stand-in for React Native's ReactContext: the app context of the running JS, with the activity
// that its ReactInstanceManager tracks.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.facebook.react.ReactInstanceManager;

public class ReactContext extends ContextWrapper {
  private final ReactInstanceManager mManager;

  public ReactContext(Context base, ReactInstanceManager manager) {
    super(base);
    mManager = manager;
  }

  public boolean hasCurrentActivity() {
    return getCurrentActivity() != null;
  }

  /**
   * The activity is read from the manager; React Native's context keeps its own reference.
   */
  public Activity getCurrentActivity() {
    return mManager.getCurrentActivity();
  }
}
