/*
 * Checks the settings screen. The notification and sound switches write to the stored preferences.
 * The terms link opens an https page. Confirming logout clears the token on the server and on the
 * device and leads to the login screen. Refusing logout, or a logout the server rejects, leaves
 * the user on settings with the token kept.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import apphost.AppHost;
import app.ui.AppPreferences;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void switchesAreStoredTermsOpenAndLogoutLeadsToTheLoginScreen() {
        launchToHome();
        // Settings is menu entry 9.
        SettingActivity settings = (SettingActivity) openMenuItem(9, a -> a instanceof SettingActivity);
        settings.findViewById(R.id.sbNotification).performClick();
        assertFalse(AppPreferences.isShowNotification());
        // The switch was toggled while sounds were still on, so its click sound must be playing;
        // the sound switch is only toggled afterwards.
        assertEquals("the click sounds while sounds are on", ShadowMediaPlayer.State.STARTED, shadowOf(settings.clickSound).getState());
        settings.findViewById(R.id.sbSound).performClick();
        assertTrue(AppPreferences.isMuted());

        settings.findViewById(R.id.tvTerms).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertTrue(terms.getDataString().startsWith("https://"));

        settings.findViewById(R.id.logout).performClick();
        latestDialog().findViewById(R.id.btn_yes).performClick();
        runUntil(a -> a instanceof Login_Activity);
        // Logout both removes the token on the server and stores an empty token on the device.
        assertNull(server.user(DEVICE).token);
        assertEquals("", AppPreferences.getUserToken());
    }

    @Test
    public void aRefusedLogoutKeepsTheUserLoggedIn() {
        launchToHome();
        SettingActivity settings = (SettingActivity) openMenuItem(9, a -> a instanceof SettingActivity);
        settings.findViewById(R.id.logout).performClick();
        latestDialog().findViewById(R.id.btn_no).performClick();
        // No only closes the confirm dialog; no request is made.
        assertFalse(latestDialog().isShowing());

        // The server's token no longer matches the device's, so the logout request is answered
        // with Unauthorized.
        server.user(DEVICE).token = "ended elsewhere";
        settings.findViewById(R.id.logout).performClick();
        latestDialog().findViewById(R.id.btn_yes).performClick();
        runUntil(a -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unauthorized", ShadowToast.getTextOfLatestToast());
        // A failed logout keeps the settings screen in front and leaves the stored token in place.
        assertSame(settings, AppHost.current());
        assertFalse(AppPreferences.getUserToken().isEmpty());
    }
}
