/*
 * Handles each incoming push data message by counting it, telling the running app about it and
 * posting a system notification. onMessageReceived reads the "message" entry from the data
 * payload. It adds one to a badge count kept in the app's preferences and shows that count on the
 * launcher icon. It broadcasts the text under the action "sackolik" and then hands it to
 * generateNotification. That method builds a notification that opens MainActivity and, on Android
 * O and later, creates its channel before posting. onNewToken only defers to the superclass.
 */
package tr.brirovex.istanbul.mdk_personel.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import me.leolin.shortcutbadger.ShortcutBadger;

import tr.brirovex.istanbul.mdk_personel.App;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.activity.MainActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The builder and the channel created below use this same id, so the notification is posted to
     * the channel that was set up for it.
     */
    public static final String CHANNEL = "sackolik_personel";
    /**
     * One fixed id for every post, so a newer message replaces the visible notification instead of
     * adding another.
     */
    public static final int NOTIFICATION_ID = 84625;

    @Override
    public void onNewToken(String token) {
        // The token is neither stored nor sent anywhere here.
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Map.get gives null when the payload has no "message" key, and that null is then passed
        // to the broadcast and the notification.
        String message = remoteMessage.getData().get("message");
        // Read, add one, save: a stored count of 2 becomes 3, which is both persisted and shown on
        // the icon.
        int badgeCount = ((App) getApplication()).getPreferencesHelper().getBadgeCount();
        badgeCount++;
        ((App) getApplication()).getPreferencesHelper().saveBadgeCount(badgeCount);
        ShortcutBadger.applyCount(getApplicationContext(), badgeCount);

        // Implicit broadcast, sent before the notification is posted, so any receiver registered
        // for this action gets the text.
        Intent customIntent = new Intent("sackolik");
        customIntent.putExtra("message", message);
        sendBroadcast(customIntent);

        generateNotification(message);

    }

    private void generateNotification(String message) {

        String appName = getString(R.string.app_name);
        Intent notificationIntent = new Intent(this, MainActivity.class);

        // Combined with ACTION_MAIN and CATEGORY_LAUNCHER, this makes a tap start the app as the
        // launcher would.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        notificationIntent.setAction(Intent.ACTION_MAIN);
        notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER);

        notificationIntent.putExtra("message", message);
        notificationIntent.putExtra("call_type", "0");

        // If MainActivity is already in the task, the activities above it are finished and the
        // existing instance receives the intent.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so a tap always carries the latest message.
        PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        // Builds a resource URI for the raw notification sound. The builder uses it before Android
        // O and the channel uses it on O and later.
        String url = "android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.notification;
        Uri uri = Uri.parse(url);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL);
        mBuilder.setSmallIcon(R.drawable.ic_scissor);
        mBuilder.setLargeIcon(bmp).setContentTitle(getString(R.string.app_name))
                .setContentText(message);

        mBuilder.setAutoCancel(true).setSound(uri).setContentIntent(intent);

        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        mBuilder.setStyle(bigText);

        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Once a channel with this id exists, the system keeps
        // its sound, light and vibration settings, so changes made here do not reach devices that
        // already have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL,
                    appName, NotificationManager.IMPORTANCE_DEFAULT);

            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();

            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setSound(uri, audioAttributes);

            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
