/*
 * Opens the hourly gift from the rewards list and checks that it is credited exactly once. The
 * server's coins and spins, the device's point and spin totals and the congratulation text all
 * follow the chosen row's SpinSchedule. Tapping the same row after OK must leave the rewards
 * screen in front.
 */
package com.elrenia.fpc.Activity.More_Option;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.R;
import com.elrenia.fpc.RewardsPointActivity;

import org.junit.Test;

import java.util.List;

import apiserver.ApiServer;
import apphost.AppHost;
import app.model2.SpinSchedule;
import app.ui.AppPreferences;

public class OpenGift_ScreenTest extends AppTestBase {

    @Test
    public void openingTheGiftCreditsTheHourOnceWithADialog() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        int coins = user.coin, spins = user.spin, appSpins = AppPreferences.getSpin();
        AppPreferences.addPoint(30); // won on this device, not yet on the server
        RewardsPointActivity rewards = (RewardsPointActivity) openMenuItem(1, a -> AppHost.visibleTexts(a).contains("25 Coins"));
        int open = openRow(rewards);
        SpinSchedule slot = (SpinSchedule) rewards.adapter.getItem(open);
        rowAt(rewards.rewardsList, open).performClick();
        runUntil(a -> a instanceof OpenGift_Screen);

        Dialog before = latestDialog();
        // The dialog shown before the tap is kept, so the predicate waits for a new, showing
        // dialog rather than an older one.
        click(R.id.ivGiftBox, a -> latestDialog() != before && latestDialog().isShowing());
        List<String> texts = texts(latestDialog());
        String gift = slot.coin > 0 ? slot.coin + " Coins" : slot.spin + " Spins";
        assertTrue(texts.toString(), texts.contains("Congratulations!") && texts.contains("You got " + gift));
        assertEquals(coins + slot.coin, user.coin);
        assertEquals(spins + slot.spin, user.spin);
        // The 30 points added before opening count toward the total, so a 25-coin row expects 55.
        assertEquals(30 + slot.coin, AppPreferences.getTotalPoint());
        // Device spins grow only for a spin gift; a coin gift leaves them as they were.
        assertEquals(appSpins + (slot.coin > 0 ? 0 : slot.spin), AppPreferences.getSpin());

        // OK closes the gift; the hour's row, now played, opens it no more.
        latestDialog().findViewById(R.id.tvOk).performClick();
        runUntil(a -> a instanceof RewardsPointActivity && ((SpinSchedule) rewards.adapter.getItem(open)).isPlayed);
        rowAt(rewards.rewardsList, open).performClick();
        assertSame(rewards, settle());
    }

    /**
     * Returns the first row whose status is 1, the row the test opens as the current hour, or -1
     * if no row has that status.
     */
    private static int openRow(RewardsPointActivity rewards) {
        for (int i = 0; i < rewards.adapter.getItemCount(); i++) {
            if (((SpinSchedule) rewards.adapter.getItem(i)).status == 1) {
                return i;
            }
        }
        return -1;
    }
}
