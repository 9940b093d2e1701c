/*
 * Checks the withdraw screen with a seeded account. Opening it sends coins won on the device but
 * not yet on the server, so both sides agree. A valid withdrawal is sent, the coins are deducted
 * and the history screen opens. Each form reports its first bad field and sends nothing. A refusal
 * from the server shows its message and keeps the coins. launchAs hands the device a seeded token
 * and launches the app before each test works with that user.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;
import app.ui.AppPreferences;

public class WithdrawActivityTest extends AppTestBase {

    private static final String SEEDED = "seed-device-1"; // holds 5200 coins

    @Test
    public void unsyncedCoinsAreVerifiedThenAPaytmWithdrawalOpensTheHistory() {
        ApiServer.User user = launchAs(SEEDED);
        AppPreferences.addPoint(50); // won on this device, not yet on the server
        // The wait holds until the server's coins reach 5250, the 5200 seeded plus the 50 added
        // locally, which shows the screen has synced the unsynced points.
        WithdrawActivity withdraw = (WithdrawActivity) openMenuItem(6, a -> a instanceof WithdrawActivity && user.coin == 5250);
        assertEquals(5250, AppPreferences.getTotalPoint());

        // The button opens the mobile-number form, whose fields are filled before the withdraw
        // tap.
        withdraw.btnPaytm.performClick();
        withdraw.edtPaytmMobile.setText("9876543210");
        withdraw.edtPaytmCoin.setText("1000");
        Activity history = click(R.id.btn_withdraw, a -> a instanceof WithdrawHistoryActivity && AppHost.visibleTexts(a).contains("Pending"));
        assertTrue(withdraw.isFinishing());
        // The withdrawal moves from the finishing withdraw screen to the history screen, where
        // 1000 coins are shown as 1.0k with a pending status.
        assertTrue(AppHost.visibleTexts(history).toString(), AppHost.visibleTexts(history).contains("1.0k"));
        // 5250 minus the 1000 withdrawn leaves 4250, both on the server and on the device.
        assertEquals(4250, user.coin);
        assertEquals("paytm", user.withdrawals.get(0).get("payment_type").getAsString());
        assertEquals(4250, AppPreferences.getTotalPoint());
    }

    @Test
    public void eachFormFlagsItsFirstBadFieldAndSendsNothing() {
        ApiServer.User user = launchAs(SEEDED);
        WithdrawActivity withdraw = (WithdrawActivity) openMenuItem(6, a -> a instanceof WithdrawActivity);
        withdraw.btnPaytm.performClick();
        // The fields are checked in order: an empty mobile number first, then a length other than
        // ten digits, then an empty coin amount. Each tap shows only the first failing field.
        assertError(withdraw, withdraw.edtPaytmMobile, "Please enter your mobile number");
        withdraw.edtPaytmMobile.setText("98765");
        assertError(withdraw, withdraw.edtPaytmMobile, "Please enter a valid 10-digit mobile number");
        withdraw.edtPaytmMobile.setText("9876543210");
        assertError(withdraw, withdraw.edtPaytmCoin, "Please enter the coins to withdraw");

        withdraw.btnPaytm.performClick(); // closes the Paytm form
        withdraw.btnPaypal.performClick();
        // The coin amount is filled, so only the address without an at-sign can fail.
        withdraw.edtPaypalEmail.setText("asha.mail.example");
        withdraw.edtPaypalCoin.setText("2000");
        assertError(withdraw, withdraw.edtPaypalEmail, "Please enter a valid email");
        // None of these taps reached the server, so no withdrawal was recorded.
        assertTrue(user.withdrawals.isEmpty());
    }

    @Test
    public void aRefusedWithdrawalShowsTheServersMessageAndKeepsTheCoins() {
        ApiServer.User user = launchAs(SEEDED);
        WithdrawActivity withdraw = (WithdrawActivity) openMenuItem(6, a -> a instanceof WithdrawActivity);
        withdraw.btnPaypal.performClick();
        withdraw.edtPaypalEmail.setText("asha@mail.example");
        // 9000 coins is more than the 5200 held, so the server refuses the request.
        withdraw.edtPaypalCoin.setText("9000");
        click(R.id.btn_withdraw, a -> latestDialog() != null && texts(latestDialog()).contains("Woops!!"));
        List<String> texts = texts(latestDialog());
        assertTrue(texts.toString(), texts.contains("Woops!!") && texts.contains("You don't have enough coins"));
        // After the refusal the coins are unchanged on both sides, and the withdraw screen stays
        // in front.
        assertEquals(5200, user.coin);
        assertEquals(5200, AppPreferences.getTotalPoint());
        assertEquals(withdraw, AppHost.current());
    }

    /**
     * Taps withdraw, then compares the field's error with the expected message; String.valueOf
     * turns a missing error into the text null.
     */
    private void assertError(WithdrawActivity withdraw, android.widget.EditText field, String error) {
        withdraw.btnWithdraw.performClick();
        assertEquals(error, String.valueOf(field.getError()));
    }

    private ApiServer.User launchAs(String device) {
        // The seeded device's token is handed over before launching, so the app starts as that
        // existing user rather than logging in a new device.
        AppHost.handToken(device);
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        return server.user(device);
    }
}
