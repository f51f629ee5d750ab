// Stand-in for the app template's ReactNativeFlipper: Flipper is a desktop debugger, and there is
// nothing to connect to here.
package com.facebook.react.flipper;

import android.content.Context;
import com.facebook.react.ReactInstanceManager;

public class ReactNativeFlipper {
  /**
   * The body is empty, as in the template's release variant; the debug variant starts Flipper.
   */
  public static void initializeFlipper(Context context, ReactInstanceManager reactInstanceManager) {}
}
