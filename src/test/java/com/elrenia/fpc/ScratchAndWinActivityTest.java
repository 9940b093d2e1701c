/*
 * Checks the timed scratch card flow from the home screen's category list. A ready card is
 * scratched, its coins are paid and the card relocks behind an hour's countdown. A locked card
 * opens on its countdown, and the countdown stops when the screen is finished. When the countdown
 * runs out the next card is shown. Once the server has no coins left to offer, the screen reports
 * that no card is available. The helper waits for both the screen and its server data before
 * returning.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_ActivityTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;

public class ScratchAndWinActivityTest extends AppTestBase {

    @Test
    public void readyCardScratchedWinsItsCoinsAndRelocks() {
        // A fresh account's first timed card is ready at once and worth 10 coins.
        ScratchAndWinActivity timed = openTimedScratch(launchToHome());
        assertTrue(AppHost.visibleTexts(timed).contains("10"));
        // Scratching goes on until the screen has built its win dialog.
        Scratch_Card_ActivityTest.scratch(ScratchAndWinActivity.scratchImage, a -> timed.winDialog != null);
        assertTrue(texts(timed.winDialog).containsAll(Arrays.asList("You won", "10", "OK")));

        timed.winDialog.findViewById(R.id.btn_win_ok).performClick();
        // Pressing OK pays the coins and starts the countdown to the next card, and the test waits
        // for that timer flag.
        runUntil(a -> timed.timerRunning);
        assertTrue("no dialog stays open", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        ApiServer.User user = server.user(DEVICE);
        assertEquals(10, user.coin);
        List<String> shown = AppHost.visibleTexts(timed);
        // The countdown shows one second under an hour, 00:59:59, which means it had already
        // ticked once when the texts were read.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("10", "Next scratch in", "00:59:59")));
        assertEquals(View.GONE, ScratchAndWinActivity.scratchImage.getVisibility());
    }

    @Test
    public void countdownsEndUnlocksTheNextCardAndNoneIsLeftAfterTheDaysLast() {
        MainActivity main = launchToHome();
        ApiServer.User user = server.user(DEVICE);
        // The server is set up with a second card worth 20 coins that becomes ready an hour from
        // now, so the screen opens locked.
        user.timedId = 2;
        user.timedCount = 1;
        user.timedCoin = 20;
        user.timedReadyAt = System.currentTimeMillis() + 3600_000L;
        ScratchAndWinActivity locked = openTimedScratch(main);
        assertTrue(AppHost.visibleTexts(locked).contains("Next scratch in"));
        // Closed other than by back, the screen stops its countdown.
        locked.finish();
        runUntil(a -> locked.isDestroyed());
        // finish rather than back must still cancel the timer; the shadow reports whether the
        // countdown is still started.
        assertFalse(shadowOf(locked.countDownTimer).hasStarted());

        ScratchAndWinActivity timed = openTimedScratch((MainActivity) runUntil(a -> a == main));

        // The server's ready time is moved to now, and the main looper is then run forward an hour
        // so the screen's countdown reaches zero and it fetches the card again.
        user.timedReadyAt = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        runUntil(a -> ScratchAndWinActivity.scratchImage.getVisibility() == View.VISIBLE);
        assertTrue(AppHost.visibleTexts(timed).contains("20"));

        timed.findViewById(R.id.btn_back).performClick();
        // With zero coins on the server's next card, reopening the screen shows the no-card text
        // instead of a card.
        user.timedCoin = 0;
        ScratchAndWinActivity none = openTimedScratch((MainActivity) runUntil(a -> a == main));
        assertTrue(AppHost.visibleTexts(none).contains("No scratch card available now"));
    }

    /** Taps the Timed Scratch tile of the category list and waits for the server's answer. */
    private ScratchAndWinActivity openTimedScratch(MainActivity main) {
        // The recycler binds rows lazily, so the wait makes sure the holder at position 2, the
        // Timed Scratch tile, exists before its image is clicked.
        runUntil(a -> main.recyclerMain.findViewHolderForAdapterPosition(2) != null);
        main.recyclerMain.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.img_category).performClick();
        return (ScratchAndWinActivity) runUntil(a -> a instanceof ScratchAndWinActivity
                && ((ScratchAndWinActivity) a).scratchData != null);
    }
}
