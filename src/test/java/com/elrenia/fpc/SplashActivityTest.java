/*
 * Checks each way a launch through the splash screen can go. A first launch logs the device in and
 * opens home with the server's coins. A returning launch keeps its token and reads the unread
 * count and fresh coins. A blocked account, a settings refusal and a missing network each stop on
 * a dialog. A deleted account is logged in again as a new user with the day's spin count reset.
 * The two helpers relaunch the app and wait for a new dialog to show.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;
import app.ui.AppPreferences;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstLaunchLogsTheDeviceInAndOpensHome() {
        // The first launch has no token yet, so the device is logged in and a server user is
        // created for it.
        MainActivity main = launchToHome();
        ApiServer.User user = server.user(DEVICE);
        assertNotNull("the device got a user", user);
        assertEquals(user.token, AppPreferences.getUserToken());
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains(String.valueOf(user.coin)));
    }

    @Test
    public void returningLaunchReadsUnreadCountAndSettingsThenOpensHome() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        String token = user.token;
        // Changing the coins only on the server shows that the returning launch reads the wallet
        // again rather than showing a stored value.
        user.coin = 777;
        AppHost.launchApp();
        MainActivity main = (MainActivity) runUntil(activity -> activity instanceof MainActivity);
        assertEquals("no new login", token, server.user(DEVICE).token);
        // The seeded notifications have not been opened, so both count as unread.
        assertEquals("the two seeded notifications are unread", 2, AppPreferences.getNotificationCount());
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("777"));
        assertTrue(main.findViewById(R.id.img_noti_icon).isShown());
    }

    @Test
    public void returningLaunchStopsOnBlockedRefusedOrOffline() {
        launchToHome();
        server.user(DEVICE).blocked = true;
        Dialog blocked = latestDialogAfterRelaunch();
        // A blocked account stops the launch with a dialog, and its OK closes the app, leaving no
        // current activity.
        assertTrue(texts(blocked).contains("Your account is block due to illegal activity"));
        blocked.findViewById(R.id.tvOk).performClick();
        assertTrue("OK closes the app", AppHost.current() == null);

        server.user(DEVICE).blocked = false;
        // The server is set to refuse the settings call with a message and a link; the dialog
        // shows the message, and its OK opens the link in a view intent.
        server.failSettings("Please update the app", "http://example.org/update");
        Dialog refused = latestDialogAfterRelaunch();
        assertTrue(texts(refused).contains("Please update the app"));
        refused.findViewById(R.id.tvOk).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.org/update", opened.getDataString());

        // Passing nulls clears the refusal, so the next launch stops only because the active
        // network was removed.
        server.failSettings(null, null);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(relaunchUntilDialog().contains(RuntimeEnvironment.getApplication().getString(R.string.no_internet)));
    }

    @Test
    public void returningLaunchOfADeletedAccountLogsInAgain() {
        launchToHome();
        ApiServer.User deleted = server.user(DEVICE);
        deleted.deleted = true;
        // A non-zero spin count is stored first so that a reset to 0 after the relaunch can be
        // seen.
        AppPreferences.setNumberSpinnerPoint(30);
        AppHost.launchApp();
        runUntil(activity -> activity instanceof MainActivity);
        ApiServer.User user = server.user(DEVICE);
        // Logging in again creates a new server user with a different id, and its token replaces
        // the stored one.
        assertNotEquals(deleted.id, user.id);
        assertEquals(user.token, AppPreferences.getUserToken());
        // The new account's first day starts the day's spins afresh.
        assertEquals(0, AppPreferences.getNumberSpinnerPoint());
    }

    /**
     * Relaunches and returns the texts of the first new dialog that shows.
     */
    private static List<String> relaunchUntilDialog() {
        return texts(latestDialogAfterRelaunch());
    }

    private static Dialog latestDialogAfterRelaunch() {
        // The dialog from an earlier launch is remembered so that it cannot satisfy the wait. Only
        // a different, showing dialog with some text ends the wait, and 20 is the limit handed to
        // runUntil.
        Dialog before = latestDialog();
        AppHost.launchApp();
        AppHost.runUntil(activity -> latestDialog() != before && latestDialog().isShowing()
                && !texts(latestDialog()).isEmpty(), 20);
        return latestDialog();
    }
}
