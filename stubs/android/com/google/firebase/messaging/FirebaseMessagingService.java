/*
 * Stand-in for the push messaging service of the hosted push library (a host service, not
 * present here): a plain Service with the two hooks the app overrides. Nothing delivers messages
 * to it; a test or a caller hands a RemoteMessage to onMessageReceived itself.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
