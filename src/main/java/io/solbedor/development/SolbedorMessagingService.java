package io.solbedor.development;

import android.os.Build;

import cloud.mindbox.mobile_sdk.Mindbox;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;

/**
 * Receives Firebase Cloud Messaging callbacks and hands new push tokens and incoming messages to
 * Mindbox, which shows the notification on a fixed channel and opens MainActivity when it is
 * tapped.
 */
public class SolbedorMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String token) {
        Mindbox.INSTANCE.updatePushToken(getApplicationContext(), token);
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Android 13 and later get the launcher icon; earlier versions get the dedicated
        // notification icon.
        int icon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? R.mipmap.ic_launcher
                : R.mipmap.ic_notification;
        Mindbox.INSTANCE.handleRemoteMessage(
                getApplicationContext(),
                remoteMessage,
                "notification_channel_id",
                "notification_channel_name",
                icon,
                MainActivity.class,
                "notification_channel_description",
                new HashMap<>()
        );
        super.onMessageReceived(remoteMessage);
    }
}
