/*
 * Receives Firebase Cloud Messaging messages, reads the JSON string stored under the data key,
 * parses it into PushData with Gson and posts a notification. Tapping the notification opens
 * MainActivity with the push action's URL as the intent data. Any failure while parsing or
 * building the notification is caught and logged, so a malformed message shows nothing.
 */
package ru.torbetra.trainapp.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ru.torbetra.core.ext.AppInfoExtKt;
import ru.torbetra.core.ext.JsonExt;
import ru.torbetra.trainapp.R;
import ru.torbetra.trainapp.ui.main.MainActivity;

import timber.log.Timber;

@Deprecated
@SuppressWarnings("WeakerAccess")
public class FcmListenerService extends FirebaseMessagingService {

    /**
     * All notifications share this id, so a new push replaces the one already shown instead of
     * stacking.
     */
    public static final int NOTIFICATION_ID = 312;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String payload = remoteMessage.getData().get("data");
            // A message with no data entry or an empty one is ignored without posting anything.
            if (payload != null && payload.length() > 0) {
                showNotification(JsonExt.GSON.fromJson(payload, PushData.class));
            }
        } catch (Exception e) {
            Timber.e("onMessageReceived ERROR: %s", e.getMessage());
        }
    }

    private void showNotification(PushData pushData) {
        // The channel id is the application id plus a fixed suffix, so each build variant with its
        // own app id gets its own channel.
        String channelId = AppInfoExtKt.appId(getApplicationContext()) + "_notification_chanel";

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(pushData.getPushAction().getUrl()));
        // NEW_TASK is required when starting an activity from a service context; CLEAR_TASK
        // discards the existing task so MainActivity starts fresh.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClassName(this, MainActivity.class.getName());

        // With a fixed request code of 0 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent whose data is replaced by the newest push; FLAG_IMMUTABLE is mandatory on
        // Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26; recreating a channel with the same id on
        // every message does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(getString(R.string.app_name));
            channel.enableVibration(true);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_train_white_18dp)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setVibrate(new long[]{500L})
                .setContentTitle(getString(R.string.app_name))
                .setContentText(pushData.getMessage())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // BigTextStyle lets a long message expand past the single collapsed line of content text.
        Notification builtNotification =
            new NotificationCompat.BigTextStyle(builder)
                .bigText(pushData.getMessage())
                .build();

        notificationManager.notify(NOTIFICATION_ID, builtNotification);
    }
}
