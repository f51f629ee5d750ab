/*
 * Checks, under Robolectric, what MainApplication, MainActivity and SolbedorMessagingService set
 * up and hand on, by reading what the library stubs record: the Mindbox singleton's fields,
 * MindboxJsDelivery.sent, KeyEventModule's sent list and the settings kept in the host's
 * ReactInstanceManager. Pushes are driven end to end. deliverPush feeds a RemoteMessage to the
 * service, and the Mindbox stub posts a notification. pushTap then takes the intent saved in that
 * notification's PendingIntent, so a test can open MainActivity with it. Several checks idle the
 * main looper first, because the React context and broadcasts arrive only through posted tasks.
 */
package io.solbedor.development;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import cloud.mindbox.mindbox_firebase.MindboxFirebase;
import cloud.mindbox.mobile_sdk.Mindbox;
import com.facebook.react.ReactInstanceManager;
import com.github.kevinejohn.keyevent.KeyEventModule;
import com.google.firebase.messaging.RemoteMessage;
import com.microsoft.codepush.react.CodePush;
import com.mindboxsdk.MindboxJsDelivery;
import io.solbedor.development.Imsec.ImsecPackage;
import io.solbedor.development.vector.VectorPackage;
import java.security.Security;
import java.util.List;
import org.conscrypt.OpenSSLProvider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
  private int received;

  @Before
  public void forgetWhatWasSent() {
    // Only the click and delivery lists are cleared here. newIntents keeps entries from earlier
    // tests, so the tests check it with contains rather than by size.
    Mindbox.INSTANCE.clicks.clear();
    MindboxJsDelivery.sent.clear();
    KeyEventModule.getInstance().sent.clear();
  }

  /**
   * With Conscrypt mode OFF, Robolectric does not install Conscrypt itself, so an OpenSSLProvider
   * at index 0 shows that the app's own start-up put it there.
   */
  @Test
  @ConscryptMode(ConscryptMode.Mode.OFF)
  public void startPutsConscryptFirstAndFirebaseIntoMindbox() {
    assertTrue(Security.getProviders()[0] instanceof OpenSSLProvider);
    assertEquals(List.of(MindboxFirebase.INSTANCE), Mindbox.INSTANCE.pushServices);
  }

  @Test
  public void hostHasTheAppsSettingsAndPackages() {
    ReactInstanceManager manager = app.getReactNativeHost().getReactInstanceManager();
    // The CodePush stub returns a fixed path, so equality shows the host takes its bundle file
    // from CodePush.
    assertEquals(CodePush.getJSBundleFile(), manager.jsBundleFile);
    assertEquals("index", manager.jsMainModuleName);
    assertFalse(manager.useDeveloperSupport || manager.newArchEnabled);
    assertTrue(manager.hermesEnabled);
    // The PackageList stub contributes nothing, so this is exactly the hand-added packages, in
    // this order.
    assertEquals(List.of(ImsecPackage.class, VectorPackage.class),
        manager.packages.stream().map(Object::getClass).toList());
  }

  @Test
  public void receiverIsRegisteredExportedOnSdk34AndUpAndReceives() {
    // The flags are read back from Robolectric's record of the registration, so they show what
    // actually reached the framework.
    assertEquals(Context.RECEIVER_EXPORTED, registerReceiverFlags());
    app.sendBroadcast(new Intent("test"));
    // The broadcast reaches onReceive only once the main looper is idled, and each delivery adds
    // one to received.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, received);
  }

  @Test
  public void receiverBelowSdk34IsRegisteredPlainly() {
    // This must be set before registerReceiverFlags runs, or the registration would already have
    // used the real SDK level; 0 means no flags were passed.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 33);
    assertEquals(0, registerReceiverFlags());
  }

  /**
   * Registers a new receiver for action "test" and returns the flags Robolectric recorded for it,
   * found by identity among all registered receivers. get() throws if the registration never
   * reached Robolectric.
   */
  private int registerReceiverFlags() {
    BroadcastReceiver receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        received++;
      }
    };
    app.registerReceiver(receiver, new IntentFilter("test"));
    return shadowOf(app).getRegisteredReceivers().stream()
        .filter(wrapper -> wrapper.broadcastReceiver == receiver).findFirst().get().flags;
  }

  @Test
  public void bothCreateFormsRequestPortraitAndShowTheRootView() {
    MainActivity created = Robolectric.buildActivity(MainActivity.class).setup().get();
    MainActivity persistent = Robolectric.buildActivity(MainActivity.class).get();
    // This activity was built but never created by the controller, so calling the
    // PersistableBundle form of onCreate directly tests the second create path on its own.
    persistent.onCreate(null, new PersistableBundle());
    for (MainActivity activity : List.of(created, persistent)) {
      assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
      ViewGroup content = activity.findViewById(android.R.id.content);
      // The delegate stub tags its root view with the name it was given, so a match shows loadApp
      // ran with the activity's own component name.
      assertEquals(activity.getMainComponentName(), content.getChildAt(0).getTag());
    }
  }

  @Test
  public void coldStartFromPushReachesMindboxAndJsOnceTheContextIsUp() {
    ActivityController<MainActivity> screen =
        Robolectric.buildActivity(MainActivity.class, pushTap()).create();
    // After create alone, the React context task is still queued on the looper, so nothing has
    // reached JS yet.
    assertTrue(MindboxJsDelivery.sent.isEmpty());
    screen.start().resume();
    // Resume makes this the manager's current activity, and the idle then runs the posted context
    // creation, after which the click is expected in both stubs.
    shadowOf(Looper.getMainLooper()).idle();
    assertPushReachedMindboxAndJs();
  }

  @Test
  public void laterScreenHandsItsIntentOnAtOnce() {
    // The first screen runs its whole life and the looper is idled, so the React context already
    // exists before the second screen is created.
    Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idle();
    // Only create is called and the looper is not idled, so delivery has to happen during onCreate
    // itself.
    Robolectric.buildActivity(MainActivity.class, pushTap()).create();
    assertPushReachedMindboxAndJs();
  }

  @Test
  public void pushTapWhileRunningBecomesTheIntentAndReachesMindboxAndJs() {
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(Mindbox.INSTANCE.clicks.isEmpty() && MindboxJsDelivery.sent.isEmpty());
    Intent push = pushTap();
    screen.newIntent(push);
    // getIntent returning the very same object shows that onNewIntent replaced the activity's
    // intent as well as passing it on.
    assertSame(push, screen.get().getIntent());
    assertTrue(Mindbox.INSTANCE.newIntents.contains(push));
    assertPushReachedMindboxAndJs();
  }

  private void assertPushReachedMindboxAndJs() {
    assertEquals(List.of("push-1"), Mindbox.INSTANCE.clicks);
    assertEquals(1, MindboxJsDelivery.sent.size());
    assertEquals("https://example.com/push-1 {}", String.join(" ", MindboxJsDelivery.sent.get(0)));
  }

  @Test
  public void keysReachJsAndReturnWhatTheSuperclassReturns() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
    // ReactActivity's stub overrides no key handling, so these booleans are Activity's own. The
    // recorded codes are KEYCODE_BACK = 4 and KEYCODE_A = 29, with a repeat count of 3.
    assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, back));
    assertFalse(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
    assertFalse(activity.onKeyMultiple(KeyEvent.KEYCODE_A, 3, back));
    assertEquals(List.of("onKeyDown 4", "onKeyUp 4", "onKeyMultiple 29 3"),
        KeyEventModule.getInstance().sent);
  }

  @Test
  public void newTokenGoesToMindbox() {
    // setupService creates the service first, so onNewToken runs on a live instance.
    Robolectric.setupService(SolbedorMessagingService.class).onNewToken("token-1");
    assertEquals("token-1", Mindbox.INSTANCE.pushToken);
  }

  @Test
  public void pushShowsNotificationThatOpensMainActivity() {
    Notification notification = deliverPush();
    // The channel id and icon are passed to Mindbox.handleRemoteMessage, which the stub uses as
    // given.
    assertEquals("notification_channel_id", notification.getChannelId());
    assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());
    // The saved intent is the one a tap would start. The stub copies every data entry into its
    // extras, so the unique key arrives as an extra.
    Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
    assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    assertEquals("push-1", tap.getStringExtra(Mindbox.UNIQUE_KEY));
  }

  @Test
  public void pushBelowSdk33UsesTheNotificationIcon() {
    // Set before delivery, since the icon is chosen when the push is handled; at 32 the expected
    // icon changes from ic_launcher to ic_notification.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
    assertEquals(R.mipmap.ic_notification, deliverPush().getSmallIcon().getResId());
  }

  /** Delivers push "push-1" as Firebase does and returns the one notification shown. */
  private Notification deliverPush() {
    Bundle data = new Bundle();
    data.putString(Mindbox.UNIQUE_KEY, "push-1");
    data.putString(Mindbox.LINK, "https://example.com/push-1");
    data.putString(Mindbox.PAYLOAD, "{}");
    // The Mindbox stub shows a notification only when the data holds uniqueKey, so without it
    // nothing would be shown.
    Robolectric.setupService(SolbedorMessagingService.class).onMessageReceived(new RemoteMessage(data));
    List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    // The stub posts with id uniqueKey.hashCode(), so a second push-1 would replace this
    // notification rather than add another.
    assertEquals(1, shown.size());
    return shown.get(0);
  }

  /**
   * Delivers push-1 and returns the intent that its notification would open when tapped.
   */
  private Intent pushTap() {
    return shadowOf(deliverPush().contentIntent).getSavedIntent();
  }
}
