// Stand-in for Firebase Messaging (no Firebase here): the service the app extends. The host hands it messages
// (onMessageReceived) and a device token (onNewToken), as a device's Firebase client does.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
