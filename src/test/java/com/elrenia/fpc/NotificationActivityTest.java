/*
 * Checks that opening the home screen's notification tile lists the seeded notifications, marks
 * them read on the server, clears the unread count and hides the badge on the home screen once the
 * user goes back.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

import java.util.List;

import apphost.AppHost;
import app.ui.AppPreferences;

public class NotificationActivityTest extends AppTestBase {

    @Test
    public void theTileListsTheNotificationsAndResetsTheCount() {
        launchToHome();
        AppHost.launchApp();
        MainActivity main = (MainActivity) runUntil(a -> a instanceof MainActivity);
        // Both seeded notifications are still unread at this point, so the badge must be showing.
        assertEquals(2, AppPreferences.getNotificationCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_noti_icon).getVisibility());

        // The click waits for more than the screen opening: the list must be visible and must hold
        // the first notification's text before the other texts are read.
        click(R.id.img_notification, a -> a instanceof NotificationActivity
                && a.findViewById(R.id.recycler_notification).getVisibility() == View.VISIBLE
                && AppHost.visibleTexts(a).contains("Welcome"));
        List<String> shown = AppHost.visibleTexts(AppHost.current());
        assertTrue(shown.toString(), shown.contains("Weekend bonus") && shown.contains("Spin the wheel every day for coins"));
        // Opening the list clears the stored count and reports both notifications to the server as
        // read.
        assertEquals(0, AppPreferences.getNotificationCount());
        assertEquals(2, server.user(DEVICE).readNotifications.size());

        click(R.id.btn_back, a -> a instanceof MainActivity);
        // The same home activity is reused after back, so its badge view shows whether the cleared
        // count reached the home screen.
        assertEquals(View.GONE, main.findViewById(R.id.img_noti_icon).getVisibility());
    }
}
