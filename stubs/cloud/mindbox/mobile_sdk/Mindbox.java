// Stand-in for the Mindbox SDK. Its local work is real: a push becomes a notification whose tap
// opens the given activity with the push as extras. What would go to Mindbox's server (push
// services, token, clicks, opened intents) is kept for checks.
package cloud.mindbox.mobile_sdk;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.firebase.messaging.RemoteMessage;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Mindbox {
  public static final Mindbox INSTANCE = new Mindbox();
  /** Keys of a push in its data and in the extras that its tap opens. */
  public static final String UNIQUE_KEY = "uniqueKey", TITLE = "title", TEXT = "message",
      LINK = "clickUrl", PAYLOAD = "payload";

  public List<?> pushServices;
  public String pushToken;
  public final List<String> clicks = new ArrayList<>();
  public final List<Intent> newIntents = new ArrayList<>();

  public void initPushServices(Context context, List<?> services) {
    pushServices = services;
  }

  public void updatePushToken(Context context, String token) {
    pushToken = token;
  }

  public void onNewIntent(Intent intent) {
    newIntents.add(intent);
  }

  public void onPushClicked(Context context, Intent intent) {
    if (intent.hasExtra(UNIQUE_KEY)) clicks.add(intent.getStringExtra(UNIQUE_KEY));
  }

  /**
   * The activities map is ignored, and the tap always opens the given default activity. Mindbox
   * itself uses that map to pick an activity by the push's link.
   */
  public boolean handleRemoteMessage(Context context, RemoteMessage message, String channelId,
      String channelName, int icon, Class<? extends Activity> activity, String channelDescription,
      Map<String, Class<? extends Activity>> activities) {
    Map<String, String> data = message.getData();
    String uniqueKey = data.get(UNIQUE_KEY);
    if (uniqueKey == null) return false;
    NotificationManager manager = context.getSystemService(NotificationManager.class);
    NotificationChannel channel =
        new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
    channel.setDescription(channelDescription);
    manager.createNotificationChannel(channel);
    Intent intent = new Intent(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    data.forEach(intent::putExtra);
    manager.notify(uniqueKey.hashCode(), new Notification.Builder(context, channelId)
        .setSmallIcon(icon).setContentTitle(data.get(TITLE)).setContentText(data.get(TEXT))
        .setContentIntent(PendingIntent.getActivity(context, uniqueKey.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
        .setAutoCancel(true).build());
    return true;
  }
}
