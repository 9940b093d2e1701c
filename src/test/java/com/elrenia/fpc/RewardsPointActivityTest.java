/*
 * Checks that the rewards screen lists the hourly spin and coin schedule, that only the row whose
 * status is 1 opens the gift screen, and that back navigation returns from the gift to the
 * schedule and then to the menu.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elrenia.fpc.Activity.More_Option.OpenGift_Screen;

import org.junit.Test;

import java.util.List;

import apphost.AppHost;
import app.model2.SpinSchedule;

public class RewardsPointActivityTest extends AppTestBase {

    @Test
    public void theHourlyScheduleIsListedAndOnlyTheOpenRowOpensTheGift() {
        launchToHome();
        // Menu entry 1 opens the schedule, and the wait lasts until a row's coin text is visible,
        // which shows the adapter has been filled.
        RewardsPointActivity rewards = (RewardsPointActivity) openMenuItem(1, a -> AppHost.visibleTexts(a).contains("25 Coins"));
        List<String> texts = AppHost.visibleTexts(rewards);
        assertTrue(texts.toString(), texts.contains("5 Spins") && texts.contains("40 Coins") && texts.contains("12:00 - 06:00 AM"));

        // Scans every schedule row and keeps the index of the last row whose status is 1; if no
        // row has that status, open stays -1.
        int open = -1;
        for (int i = 0; i < rewards.adapter.getItemCount(); i++) {
            if (((SpinSchedule) rewards.adapter.getItem(i)).status == 1) {
                open = i;
            }
        }
        // A row that isn't open now does nothing.
        rowAt(rewards.rewardsList, open == 0 ? 1 : 0).performClick();
        // settle returns the current activity, so getting the same rewards screen back shows that
        // the tap on the closed row started nothing.
        assertSame(rewards, settle());
        rowAt(rewards.rewardsList, open).performClick();
        assertTrue(runUntil(a -> a instanceof OpenGift_Screen) instanceof OpenGift_Screen);

        // Back from the gift, then back from the schedule: the menu again.
        AppHost.current().onBackPressed();
        // Back from the gift must bring back this same schedule instance, not a new one.
        runUntil(a -> a == rewards);
        assertTrue(click(R.id.btn_back, a -> a instanceof MenuActivity) instanceof MenuActivity);
    }
}
