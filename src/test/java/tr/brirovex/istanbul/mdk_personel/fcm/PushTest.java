/*
 * Plays a push message into the app's messaging service by hand, since nothing delivers one here,
 * and checks three effects. The stored badge count goes up by one at once, and a notification is
 * posted that opens MainActivity when tapped. The home screen then fetches the real count from the
 * stub server and shows it on the menu.
 */
package tr.brirovex.istanbul.mdk_personel.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import stubserver.Store;
import tr.brirovex.istanbul.mdk_personel.JobTestBase;
import tr.brirovex.istanbul.mdk_personel.R;
import tr.brirovex.istanbul.mdk_personel.activity.MainActivity;
import tr.brirovex.istanbul.mdk_personel.helper.PreferencesHelper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends JobTestBase {

    @Test
    public void messageRaisesBadgePostsNotificationAndHomeFetchesTheCountAgain() {
        loginAs(1, "Yönetici", 2);
        MainActivity home = start(MainActivity.class);
        RecyclerView menu = home.findViewById(R.id.rvMenus);
        // Menu row 1 is the one whose count view is checked at the end.
        row(menu, 1);
        // The count sent beside the menu may land after it; it is let in before the badge is read.
        settle();
        PreferencesHelper preferences = new PreferencesHelper(RuntimeEnvironment.getApplication());
        int badge = preferences.getBadgeCount();
        // Two more new reservations on the server, so the fresh count (3) differs from the raised badge.
        for (int id = 901; id <= 902; id++) {
            Store.Reservation reservation = new Store.Reservation();
            reservation.id = id;
            reservation.staffId = 3;
            server.store.reservations.add(reservation);
        }

        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // onMessageReceived is called straight on the built service; the data map's message entry
        // becomes the notification text.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("message", "Yeni randevu talebi")));

        assertEquals(badge + 1, preferences.getBadgeCount());
        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(MyFirebaseMessagingService.NOTIFICATION_ID);
        assertEquals(MyFirebaseMessagingService.CHANNEL, notification.getChannelId());
        assertEquals("Yeni randevu talebi", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The notification's content intent is read back through its Robolectric shadow to see
        // which activity a tap opens.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // The raised badge is then overwritten by the count the home screen requests again from
        // the server.
        waitFor(() -> preferences.getBadgeCount() == 3);
        assertEquals("3", text(row(menu, 1), R.id.tvNotifCount));
    }
}
