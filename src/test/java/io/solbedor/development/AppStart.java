/*
 * Builds MainActivity through Robolectric's full create-start-resume setup with a launcher intent,
 * then idles the main looper so the React context, which is only made by a posted task, exists
 * before anything is read. The printout reads the stubs' records and the host's
 * ReactInstanceManager, and nothing is asserted.
 */
package io.solbedor.development;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import cloud.mindbox.mobile_sdk.Mindbox;
import com.mindboxsdk.MindboxJsDelivery;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, not a test: launches MainActivity as the launcher does and prints what it did. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
  @Test
  public void start() {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName("io.solbedor.development", MainActivity.class.getName());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    // Without this idle, the posted createReactContextInBackground task has not run, so "React
    // context up" would print false.
    shadowOf(Looper.getMainLooper()).idle();
    // The first child of the content view is the FrameLayout that the delegate stub tags with the
    // main component name.
    View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    System.out.println("requested orientation: " + activity.getRequestedOrientation()
        + " (1 is portrait)\nroot view: " + root + " for component " + root.getTag()
        + "\nReact context up: " + (((MainApplication) activity.getApplication())
            .getReactNativeHost().getReactInstanceManager().getCurrentReactContext() != null)
        + "\nMindbox got: push services " + Mindbox.INSTANCE.pushServices + ", intents "
        + Mindbox.INSTANCE.newIntents + ", clicks " + Mindbox.INSTANCE.clicks
        + "\nJS got push clicks: " + MindboxJsDelivery.sent.size());
  }
}
