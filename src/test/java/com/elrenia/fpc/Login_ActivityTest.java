/*
 * Covers logging in again after a logout. logoutAndLogIn logs out through the menu's back button
 * and its confirmation dialog, and checks that the server has cleared the token. It then taps
 * login, waits for home or a newly shown dialog, and returns the latest dialog. For a new user
 * that dialog is the referral dialog. The tests then apply a valid code, log in a seeded user who
 * goes straight home, or try bad codes and cancel.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apphost.AppHost;
import app.ui.AppPreferences;

public class Login_ActivityTest extends AppTestBase {

    @Test
    public void aNewUserLogsInAgainAppliesAReferralCodeAndReachesHome() {
        launchToHome();
        Dialog refer = logoutAndLogIn();
        ((EditText) refer.findViewById(R.id.etReferralCode)).setText("RFA001");
        refer.findViewById(R.id.btn_ok).performClick();
        Activity main = runUntil(a -> a instanceof MainActivity);

        ApiServer.User user = server.user(DEVICE);
        assertEquals(user.token, AppPreferences.getUserToken());
        assertEquals(1, user.referredBy);
        // The referrer seed-device-1 starts at 5200 coins, and applying its code RFA001 adds 100.
        assertEquals(5200 + 100, server.user("seed-device-1").coin);
        assertTrue(AppHost.visibleTexts(main).contains(String.valueOf(user.coin)));
    }

    @Test
    public void aRegisteredUserGoesStraightHomeWithTheProfileStored() {
        // A seeded user with a stored profile reaches home directly, so the dialog that
        // logoutAndLogIn returns is not used.
        AppHost.handToken("seed-device-2");
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        logoutAndLogIn();
        Activity main = runUntil(a -> a instanceof MainActivity);

        assertEquals("Ravi", AppPreferences.getUserInfo().name);
        assertEquals(server.user("seed-device-2").token, AppPreferences.getUserToken());
        assertTrue(AppHost.visibleTexts(main).contains("3100"));
    }

    @Test
    public void theReferDialogRefusesBadCodesAndLaterGoesHome() {
        launchToHome();
        Dialog refer = logoutAndLogIn();
        EditText code = refer.findViewById(R.id.etReferralCode);
        // RFA01 is one character shorter than the accepted RFA001, and it is refused on the device
        // with the field error.
        code.setText("RFA01");
        refer.findViewById(R.id.btn_ok).performClick();
        assertEquals(AppHost.current().getString(R.string.error_enterValidReferral), String.valueOf(code.getError()));

        // ZZZ999 passes the format check but the server refuses it: a toast appears and the dialog
        // stays open.
        code.setText("ZZZ999");
        refer.findViewById(R.id.btn_ok).performClick();
        runUntil(a -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Invalid referral code", ShadowToast.getTextOfLatestToast());
        assertTrue(refer.isShowing());

        // Cancelling skips the referral, so the server records no referrer (0) and the app still
        // goes home.
        refer.findViewById(R.id.btn_cancel).performClick();
        runUntil(a -> a instanceof MainActivity);
        assertFalse(refer.isShowing());
        assertEquals(0, server.user(DEVICE).referredBy);
    }

    /** Logs out from the menu, then taps login on the login screen; returns the last dialog. */
    private Dialog logoutAndLogIn() {
        click(R.id.btn_menu, a -> a instanceof MenuActivity);
        // Back on the menu opens the logout confirmation, and the wait lasts until it is showing.
        click(R.id.btn_back, a -> latestDialog() != null && latestDialog().isShowing());
        latestDialog().findViewById(R.id.btn_yes).performClick();
        runUntil(a -> a instanceof Login_Activity);
        assertNull("logged out on the server", server.user(AppPreferences.getDeviceToken()).token);
        // The logout dialog is still the latest one, so keeping a reference lets the wait tell a
        // newly shown dialog from it.
        Dialog before = latestDialog();
        click(R.id.btn_login, a -> a instanceof MainActivity || latestDialog() != before && latestDialog().isShowing());
        return latestDialog();
    }
}
