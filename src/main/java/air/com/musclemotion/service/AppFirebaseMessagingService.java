/*
 * Turns incoming Firebase push messages into a system notification that opens SplashActivity when
 * tapped. onMessageReceived hands the notification's title, body and data map to sendNotification.
 * That method copies the data into an intent, gets the notification manager (creating the channel
 * first on API 26+), and posts what buildNotification assembles. A message without a notification
 * payload shows nothing.
 */
package air.com.musclemotion.service;

import air.com.musclemotion.R;
import air.com.musclemotion.view.activities.SplashActivity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "strength_channel";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // Data-only messages, where getNotification() returns null, are dropped here, so their
        // data never reaches the splash screen.
        if (notification != null) {
            sendNotification(notification.getTitle(), notification.getBody(), remoteMessage.getData());
        }
    }

    private void sendNotification(String title, String messageBody, Map<String, String> data) {
        Intent intent = new Intent(this, SplashActivity.class);
        // The message's data (such as the "path" the splash opens) goes along with the intent.
        for (Map.Entry<String, String> entry : data.entrySet()) intent.putExtra(entry.getKey(), entry.getValue());
        // CLEAR_TOP removes any activities above an existing SplashActivity in the task instead of
        // stacking a second copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        NotificationManager manager = getNotificationManager();
        if (manager != null) {
            // The fixed ID 0 means each new push replaces the previous notification rather than
            // adding another one.
            manager.notify(0, buildNotification(title, messageBody, intent));
        }
    }

    @Nullable
    private NotificationManager getNotificationManager() {
        // Below API 26 the manager is returned at once, because no channel is needed there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        if (notificationManager == null) {
            return null;
        }

        // The channel is created only when absent, so later messages reuse it; its ID also serves
        // as its visible name and description.
        if (notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            // Notification channels exist only on API 26+
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_ID);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }
        return notificationManager;
    }

    private Notification buildNotification(
            @Nullable String title,
            @NonNull String messageBody,
            @NonNull Intent intent
    ) {
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification))
                .setColor(getResources().getColor(R.color.notification_icon))
                .setContentTitle(title == null ? getString(R.string.app_name) : title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(PendingIntent.getActivity(this, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT
                                | PendingIntent.FLAG_IMMUTABLE))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .build();
    }
}
