package com.elrenia.fpc.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apphost.AppHost;

public class Lucky_SpinActivityTest extends AppTestBase {

    @Test
    public void chosenNumberWinsItsPrizeAndSyncsTheWallet() {
        Lucky_SpinActivity lucky = open();
        // Without a number the wheel asks for one and doesn't turn.
        lucky.findViewById(R.id.iv_start).performClick();
        assertTrue(texts(latestDialog()).contains("Select number"));
        latestDialog().dismiss();
        assertEquals("10", lucky.spinCountText.getText().toString().trim());

        ApiServer.User user = server.user(DEVICE);
        int before = user.coin;
        choose(lucky, R.id.txt1);
        spin(lucky);
        assertEquals(before + 10, user.coin);
        assertEquals(9, user.spin);
        assertTrue(texts(lucky.dialog).toString(), texts(lucky.dialog).contains("You won 10 points"));
        assertEquals(String.valueOf(user.coin), lucky.coinText.getText().toString());
        assertEquals("9", lucky.spinCountText.getText().toString().trim());

        // 1000 coins is beyond what the level has left to pay: the wheel stops elsewhere and pays nothing.
        int coins = user.coin;
        choose(lucky, R.id.txt10);
        spin(lucky);
        assertEquals(coins, user.coin);
        assertTrue(texts(lucky.dialog).contains("Better luck next time!"));
        assertEquals(8, user.spin);
    }

    @Test
    public void livePrizePaysOnlyAfterAnInstall() throws Exception {
        Lucky_SpinActivity lucky = open();
        ApiServer.User user = server.user(DEVICE);
        int before = user.coin;
        // The server's live prize is 100 coins, number 8, for the day's first five spins: it asks for an ad first.
        choose(lucky, R.id.txt8);
        spin(lucky);
        // The wheel stopped with slot 8 of 10 at the top.
        assertEquals(360f - 7 * 36f, lucky.luckyWheel.wheel.getRotation() % 360f, 0.01f);
        assertTrue(texts(lucky.commonDialog).contains("Click the ad and install the app to get this prize"));
        watchAd(lucky);
        runUntil(a -> ShadowToast.showedToast("Your task not completed, try again") && lucky.pendingRequests == 0);
        assertEquals(before, user.coin);

        choose(lucky, R.id.txt8);
        spin(lucky);
        AppHost.installApp("com.example.sponsor");
        watchAd(lucky);
        runUntil(a -> user.coin == before + 100 && lucky.pendingRequests == 0);
        assertEquals(before + 100, user.coin);
        assertTrue(texts(lucky.dialog).contains("You won 100 points"));
        assertTrue(user.livePaid.contains("lucky_spin"));
    }

    @Test
    public void anEmptyWheelOffersAVideoForTenSpins() {
        Lucky_SpinActivity lucky = open();
        for (int i = 0; i < 10; i++) {
            choose(lucky, R.id.txt1);
            spin(lucky);
        }
        assertEquals(0, server.user(DEVICE).spin);
        lucky.findViewById(R.id.iv_start).performClick();
        Dialog out = latestDialog();
        assertTrue(texts(out).contains("Out of spins"));
        out.findViewById(R.id.tvOk).performClick();
        runUntil(a -> lucky.spinCountText.getText().toString().trim().equals("10"));
        assertEquals("10", lucky.spinCountText.getText().toString().trim());
    }

    private Lucky_SpinActivity open() {
        launchToHome();
        return (Lucky_SpinActivity) click(R.id.img_lucky,
                a -> a instanceof Lucky_SpinActivity && ((Lucky_SpinActivity) a).pendingRequests == 0);
    }

    /** Opens the number dialog and picks a number. */
    private static void choose(Lucky_SpinActivity lucky, int number) {
        lucky.findViewById(R.id.ll_select_number).performClick();
        latestDialog().findViewById(number).performClick();
    }

    /** OK on the live prize's note shows an interstitial; the result comes a second after it closes. */
    private static void watchAd(Lucky_SpinActivity lucky) {
        lucky.commonDialog.findViewById(R.id.tvOk).performClick();
    }

    /** Taps the wheel's start and runs the app until the wheel has stopped and its result is handled. */
    private void spin(Lucky_SpinActivity lucky) {
        lucky.findViewById(R.id.iv_start).performClick();
        runUntil(a -> lucky.luckyWheel.startButton.isClickable() && lucky.pendingRequests == 0);
    }
}
