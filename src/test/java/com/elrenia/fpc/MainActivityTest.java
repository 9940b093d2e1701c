package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

import apphost.AppHost;
import app.ui.AppPreferences;

/**
 * Drives the home screen: coins and unread badge, the banner, every tile and grid cell, the promo
 * link, the exit dialog, opening screens from a notification type, and the daily reset of spin
 * counts. openAndReturn clicks a tile and waits for the given screen. returnFrom only waits, for a
 * click made elsewhere. Both assert the exact class, finish the screen and wait for home, so each
 * step starts again from home.
 */
public class MainActivityTest extends AppTestBase {

    @Test
    public void homeShowsCoinsAndBadgeAndOpensItsScreens() {
        launchToHome();
        // A returning launch counts the unread notifications: the badge shows until the list is opened.
        AppHost.launchApp();
        MainActivity main = (MainActivity) runUntil(a -> a instanceof MainActivity);
        assertTrue(AppHost.visibleTexts(main).contains(String.valueOf(server.user(DEVICE).coin)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_noti_icon).getVisibility());
        // A banner refresh loads it again: it stays where it is.
        main.adMobBanner.loadAd(new AdRequest.Builder().build());
        settle();
        assertEquals(main.findViewById(R.id.ll_adview), main.adMobBanner.getParent());

        openAndReturn(R.id.img_spin, PlaySpinActivity.class);
        openAndReturn(R.id.img_lucky, Lucky_SpinActivity.class);
        openAndReturn(R.id.img_scratch, Scratch_Activity.class);
        openAndReturn(R.id.img_monthly, MonthlyRewardActivity.class);
        openAndReturn(R.id.img_notification, NotificationActivity.class);
        // Opening the notification list clears the badge.
        assertEquals(View.GONE, main.findViewById(R.id.img_noti_icon).getVisibility());
        openAndReturn(R.id.btn_menu, MenuActivity.class);

        // The category grid: play spin, lucky spin, timed scratch, monthly, notifications.
        Class<?>[] grid = {PlaySpinActivity.class, Lucky_SpinActivity.class, ScratchAndWinActivity.class,
                MonthlyRewardActivity.class, NotificationActivity.class};
        RecyclerView recycler = main.findViewById(R.id.recycler_main);
        for (int i = 0; i < grid.length; i++) {
            // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so
            // all five cells must be on screen.
            recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img_category).performClick();
            returnFrom(grid[i]);
        }

        // The promo image counts the click and opens the server's link.
        main.findViewById(R.id.img_adshow_1).performClick();
        // nextLink waits until the app hands out the link, and the server counts the click under
        // VidStory.
        assertEquals("https://promo.example/app-two", nextLink().getDataString());
        assertEquals(1, server.adCount("VidStory"));

        // Back asks before leaving: "no" stays, "yes" closes the app.
        main.onBackPressed();
        Dialog exit = latestDialog();
        assertTrue(exit.isShowing());
        // "No" dismisses the dialog and keeps home running; "yes" below finishes it.
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(!exit.isShowing() && !main.isFinishing());
        main.onBackPressed();
        latestDialog().findViewById(R.id.btn_yes).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationTypeOpensItsScreen() {
        launchToHome();
        // A tapped push notification starts the app with its type.
        // A reply opens the replies, which hand on to Contact Us while there are none.
        String[] types = {"offer", "hourly_reward", "reply"};
        Class<?>[] screens = {OffersActivity.class, RewardsPointActivity.class, ContactUsActivity.class};
        // Each start goes through the splash screen with the type extra, and the wait accepts only
        // the mapped screen. For reply, this user has no messages, so the replies screen hands on
        // to Contact Us.
        for (int i = 0; i < types.length; i++) {
            AppHost.start(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                    .putExtra(SplashActivity.NOTIFICATION_KEY, types[i]));
            Class<?> screen = screens[i];
            Activity shown = runUntil(screen::isInstance);
            assertEquals(screen, shown.getClass());
        }
    }

    @Test
    public void aNewDayResetsTheDaysSpinCounts() {
        launchToHome();
        // A stored date in the past marks a new day. The next launch stores today's date as
        // dd-MMM-yyyy and sets the counts of 7 and 4 back to 0.
        AppPreferences.setCurrentDate("01-Jan-2000");
        AppPreferences.setSpinPointCount(7);
        AppPreferences.setBigCount(4);
        AppHost.launchApp();
        runUntil(a -> a instanceof MainActivity);
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), AppPreferences.getCurrentDate());
        assertEquals(0, AppPreferences.getSpinPointCount());
        assertEquals(0, AppPreferences.getBigCount());
    }

    private void openAndReturn(int tile, Class<?> screen) {
        Activity shown = click(tile, screen::isInstance);
        assertEquals(screen, shown.getClass());
        shown.finish();
        runUntil(a -> a instanceof MainActivity);
    }

    private void returnFrom(Class<?> screen) {
        Activity shown = runUntil(screen::isInstance);
        assertEquals(screen, shown.getClass());
        shown.finish();
        runUntil(a -> a instanceof MainActivity);
    }
}
