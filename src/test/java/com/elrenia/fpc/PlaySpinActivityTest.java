package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import apiserver.ApiServer;
import apphost.AppHost;

public class PlaySpinActivityTest extends AppTestBase {

    @Test
    public void spinWinsCoinsAndSyncsTheWallet() {
        PlaySpinActivity spin = open();
        ApiServer.User user = server.user(DEVICE);
        int before = user.coin;
        spin(spin);
        int won = spin.lastWinAmount;
        // The wheel stopped with the slot of the amount won at the top.
        int slot = Arrays.binarySearch(spin.luckyWheel.levelCosts, won) + 1;
        assertEquals((360f - (slot - 1) * 36f) % 360f, spin.luckyWheel.wheel.getRotation() % 360f, 0.01f);
        assertEquals(before + won, user.coin);
        assertEquals(9, user.pointSpin);
        assertTrue(texts(spin.dialog).toString(), texts(spin.dialog).contains("You won " + won + " points"));
        assertEquals(String.valueOf(user.coin), spin.coinText.getText().toString());
        assertEquals("9", spin.spinCountText.getText().toString().trim());
    }

    @Test
    public void livePrizePaysOnlyAfterAnInstall() throws Exception {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        int before = user.coin;
        // The server's live prize is the day's third spin: it lands on 100 and asks for an ad task first.
        user.todayPlaySpin = 2;
        PlaySpinActivity spin = reopen();
        spin(spin);
        assertEquals(100, spin.lastWinAmount);
        assertTrue(texts(spin.spinDialog).contains("Click the ad and install the app to get this prize"));
        closeLiveDialog(spin);
        assertEquals("Your task not completed, try again", ShadowToast.getTextOfLatestToast());
        assertEquals(before, user.coin);

        user.todayPlaySpin = 2;
        spin.onBackPressed();
        runUntil(a -> a instanceof MainActivity);
        spin = reopen();
        spin(spin);
        AppHost.installApp("com.example.sponsor");
        closeLiveDialog(spin);
        assertEquals(before + 100, user.coin);
        assertTrue(texts(spin.dialog).contains("You won 100 points"));
        assertTrue(user.livePaid.contains("play_spin"));
    }

    @Test
    public void tenthSpinAsksForARatingAndAnEmptyWheelOffersAVideo() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        user.livePaid.add("play_spin");
        PlaySpinActivity spin = reopen();
        int before = 0;
        for (int i = 0; i < 10; i++) {
            before = user.coin;
            spin(spin);
        }
        // The tenth win counts and syncs while the rating is asked for.
        assertEquals(before + spin.lastWinAmount, user.coin);
        Dialog rate = ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && texts(d).contains("Rate Us")).findFirst().get();
        rate.findViewById(R.id.tvOk).performClick();
        assertEquals("market://details?id=com.elrenia.fpc",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        runUntil(a -> user.isRatted == 1);
        assertTrue(texts(spin.dialog).contains("You won " + spin.lastWinAmount + " points"));

        // No spins left: the wheel offers a video, which gives ten more.
        assertEquals("0", spin.spinCountText.getText().toString().trim());
        spin.findViewById(R.id.iv_start).performClick();
        Dialog out = latestDialog();
        assertTrue(texts(out).contains("Out of spins"));
        out.findViewById(R.id.tvOk).performClick();
        runUntil(a -> spin.spinCountText.getText().toString().trim().equals("10"));
        assertEquals("10", spin.spinCountText.getText().toString().trim());
    }

    private PlaySpinActivity open() {
        launchToHome();
        return reopen();
    }

    private PlaySpinActivity reopen() {
        return (PlaySpinActivity) click(R.id.img_spin,
                a -> a instanceof PlaySpinActivity && ((PlaySpinActivity) a).pendingRequests == 0);
    }

    /** The live prize's dialog closes on a second tap of its X; the wallet sync follows. */
    private void closeLiveDialog(PlaySpinActivity spin) {
        spin.spinDialog.findViewById(R.id.close).performClick();
        spin.spinDialog.findViewById(R.id.close).performClick();
        runUntil(a -> spin.pendingRequests == 0);
    }

    /** Taps the wheel's start and runs the app until the wheel has stopped and its result is handled. */
    private void spin(PlaySpinActivity spin) {
        spin.findViewById(R.id.iv_start).performClick();
        runUntil(a -> spin.luckyWheel.startButton.isClickable() && spin.pendingRequests == 0);
    }
}
