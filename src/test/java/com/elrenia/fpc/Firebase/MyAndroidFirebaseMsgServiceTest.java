/*
 * Feeds push messages straight into the messaging service and checks what they change in
 * preferences, broadcasts and shown notifications. push sets up the service with Robolectric and
 * hands it a RemoteMessage whose single data entry holds the JSON. notifications reads the shadow
 * of the notification manager. The first test follows a bonus push from the credit to a tap on its
 * notification. The second test needs no launch: it walks through several push types, the
 * notification switch and a new token.
 */
package com.elrenia.fpc.Firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

import apphost.AppHost;
import app.ui.AppPreferences;

public class MyAndroidFirebaseMsgServiceTest extends AppTestBase {

    private static void push(String json) {
        Robolectric.setupService(MyAndroidFirebaseMsgService.class)
                .onMessageReceived(new RemoteMessage("server", Collections.singletonMap("data", json)));
    }

    private static ShadowNotificationManager notifications() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void bonusPushCreditsCoinsAndItsNotificationOpensTheApp() {
        launchToHome();
        // A win not synced yet stays local; the pushed coins add to the server's share.
        AppPreferences.addPoint(5);
        int coins = AppPreferences.getTotalPoint();
        push("{\"type\":\"bonus\",\"title\":\"Bonus\",\"message\":\"50 coins for you\",\"coin\":\"50\"}");

        assertEquals(coins + 50, AppPreferences.getTotalPoint());
        // get(0) takes the first recorded broadcast, which the service sends with the action
        // notification.
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("notification", broadcast.getAction());
        assertEquals(1, notifications().size());
        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("Bonus", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("50 coins for you", shown.extras.getString(Notification.EXTRA_TEXT));
        // The shadow gives back the intent saved in the PendingIntent. It must target the splash
        // screen and carry the push type as its extra.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("bonus", tap.getStringExtra(SplashActivity.NOTIFICATION_KEY));

        // Starting that intent runs the app through the splash screen to home.
        AppHost.start(tap);
        assertTrue(runUntil(activity -> activity instanceof MainActivity) instanceof MainActivity);
    }

    @Test
    public void pushTypesUpdateSpinsCountAndRespectTheNotificationSwitch() {
        // admin_edit sets coins and spins outright from the message, here 300 and 7, and posts no
        // notification.
        push("{\"type\":\"admin_edit\",\"message\":\"Wallet edited\",\"coin\":\"300\",\"spins\":\"7\",\"spins_point\":\"0\"}");
        assertEquals(300, AppPreferences.getTotalPoint());
        assertEquals(7, AppPreferences.getSpin());
        assertEquals("admin_edit shows no notification", 0, notifications().size());

        // An admin push raises the unread count by one and posts one notification.
        push("{\"type\":\"admin\",\"message\":\"News\"}");
        assertEquals(1, AppPreferences.getNotificationCount());
        assertEquals(1, notifications().size());

        // With the switch off, the coins are still set (500), but the notification count stays at
        // 1.
        AppPreferences.setShowNotification(false);
        push("{\"type\":\"reject_withdraw\",\"message\":\"Refused\",\"coin\":\"500\"}");
        assertEquals(500, AppPreferences.getTotalPoint());
        assertEquals("notifications switched off", 1, notifications().size());

        // A fresh service instance receives the token, and it must be stored as the device token.
        Robolectric.setupService(MyAndroidFirebaseMsgService.class).onNewToken("new-token");
        assertEquals("new-token", AppPreferences.getDeviceToken());
    }
}
