// Stand-in for React Native's ReactInstanceManager (no JS engine runs): keeps the host's settings,
// makes the one ReactContext later on the main looper, tells listeners, tracks the resumed activity.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.facebook.react.bridge.ReactContext;
import java.util.ArrayList;
import java.util.List;

public class ReactInstanceManager {
  public interface ReactInstanceEventListener {
    void onReactContextInitialized(ReactContext context);
  }

  public final String jsBundleFile, jsMainModuleName;
  public final List<ReactPackage> packages;
  public final boolean useDeveloperSupport, hermesEnabled, newArchEnabled;
  private final Context mContext;
  private final List<ReactInstanceEventListener> mListeners = new ArrayList<>();
  private ReactContext mReactContext;
  private boolean mCreating;
  Activity mCurrentActivity;

  ReactInstanceManager(Context context, ReactNativeHost host) {
    mContext = context;
    jsBundleFile = host.getJSBundleFile();
    jsMainModuleName = host.getJSMainModuleName();
    packages = host.getPackages();
    useDeveloperSupport = host.getUseDeveloperSupport();
    hermesEnabled = host.isHermesEnabled();
    newArchEnabled = host.isNewArchEnabled();
  }

  public ReactContext getCurrentReactContext() {
    return mReactContext;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  public void addReactInstanceEventListener(ReactInstanceEventListener listener) {
    mListeners.add(listener);
  }

  public void removeReactInstanceEventListener(ReactInstanceEventListener listener) {
    mListeners.remove(listener);
  }

  void createReactContextInBackground() {
    if (mCreating) return;
    mCreating = true;
    // The context is made by a main-looper post instead of on a background thread as in React
    // Native, and no JS bundle is loaded.
    new Handler(Looper.getMainLooper()).post(() -> {
      mReactContext = new ReactContext(mContext, this);
      for (ReactInstanceEventListener listener : new ArrayList<>(mListeners)) {
        listener.onReactContextInitialized(mReactContext);
      }
    });
  }
}
