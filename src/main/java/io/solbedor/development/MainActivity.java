/*
 * Hosts the React Native root component and connects platform events to native libraries. It sets
 * screen orientation from two boolean resources, hands the launch intent and any new intents to
 * the Mindbox SDK, and forwards key events to KeyEventModule. Once a React context exists, intents
 * also go to its JS delivery object. If the React context is already up, intent delivery runs
 * during creation; otherwise a one-shot listener runs it when the context initializes.
 */
package io.solbedor.development;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.KeyEvent;

import cloud.mindbox.mobile_sdk.Mindbox;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint;
import com.facebook.react.defaults.DefaultReactActivityDelegate;
import com.github.kevinejohn.keyevent.KeyEventModule;
import com.mindboxsdk.MindboxJsDelivery;

public class MainActivity extends ReactActivity {
  /**
   * Null until a React context has been initialized; while it is null, sendIntent reports intents
   * only to the native SDK.
   */
  private MindboxJsDelivery mJsDelivery;

  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    super.onCreate(savedInstanceState, persistentState);
    // Landscape wins when both resource flags are true; when neither is true, the requested
    // orientation is left unchanged.
    if (getResources().getBoolean(R.bool.landscape_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else if (getResources().getBoolean(R.bool.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Passes null instead of the saved bundle, so the superclass restores no saved instance state.
    super.onCreate(null);

    if(getResources().getBoolean(R.bool.landscape_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    } else if (getResources().getBoolean(R.bool.portrait_only)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    final ReactInstanceManager reactInstanceManager = getReactNativeHost().getReactInstanceManager();

        // The context is null while React is still starting, for example on a cold launch, which
        // is why the listener branch exists.
        final ReactContext reactContext = reactInstanceManager.getCurrentReactContext();
        if (reactContext != null) {

            initializeAndSendIntent(reactContext);

        } else {
            final ReactInstanceManager.ReactInstanceEventListener reactInstanceEventListener = new ReactInstanceManager.ReactInstanceEventListener() {
                @Override
                public void onReactContextInitialized(ReactContext context) {

                  initializeAndSendIntent(context);

                    // Removing the listener after its first callback stops later context reloads
                    // from delivering the launch intent again.
                    reactInstanceManager.removeReactInstanceEventListener(this);
                }
            };
            reactInstanceManager.addReactInstanceEventListener(reactInstanceEventListener);

        }
    }

  private void sendIntent(Context context,Intent intent) {
    // The SDK sees every intent, even before the JS side is ready to receive it.
    Mindbox.INSTANCE.onNewIntent(intent);
    Mindbox.INSTANCE.onPushClicked(context, intent);

    if (mJsDelivery == null) return;

    mJsDelivery.sendPushClicked(intent);
  }

  private void initializeAndSendIntent(ReactContext context) {

    // getInstance is called on each initialization, so the field follows whichever context
    // initialized most recently.
    mJsDelivery = MindboxJsDelivery.Shared.getInstance(context);

    // The context's current activity is preferred; when none is attached, this activity's own
    // intent is used instead.
    if (context.hasCurrentActivity()) {
      sendIntent(context, context.getCurrentActivity().getIntent());
    } else {
      sendIntent(context, getIntent());
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);

    // setIntent makes later getIntent calls return this intent rather than the one that started
    // the activity.
    setIntent(intent);
    sendIntent(this, intent);
  }
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The module sees the event first; the default handling's result is returned unchanged, and
    // the key-up and key-multiple overrides follow the same pattern.
    KeyEventModule.getInstance().onKeyDownEvent(keyCode, event);

    return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    KeyEventModule.getInstance().onKeyUpEvent(keyCode, event);

    return super.onKeyUp(keyCode, event);
  }

  @Override
  public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
    KeyEventModule.getInstance().onKeyMultipleEvent(keyCode, repeatCount, event);

    return super.onKeyMultiple(keyCode, repeatCount, event);
  }
  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    // Must match the name under which the JavaScript side registers its root component.
    return "imshopmobile";
  }

  /**
   * Returns the instance of the {@link ReactActivityDelegate}. We use {@link
   * DefaultReactActivityDelegate} which allows you to enable New Architecture with a single boolean
   * flags {@link DefaultNewArchitectureEntryPoint#getFabricEnabled()}
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new DefaultReactActivityDelegate(
        this,
        getMainComponentName(),
        // If you opted-in for the New Architecture, we enable the Fabric Renderer.
        DefaultNewArchitectureEntryPoint.getFabricEnabled(), // fabricEnabled
        // If you opted-in for the New Architecture, we enable Concurrent React.
        DefaultNewArchitectureEntryPoint.getConcurrentReactEnabled() // concurrentRootEnabled
        );
  }
}
