package com.elrenia.fpc.Activity.ScratchScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;


import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.Predicate;

import apiserver.ApiServer;
import apphost.AppHost;
import app.scratch.ScratchAdmobListener;

public class Scratch_Card_ActivityTest extends AppTestBase {

    @Test
    public void scratchedCardWinsAndTheClickedAdClaimsItsCoins() {
        Scratch_Card_Activity card = openCard(2);
        scratchCard(card);
        assertTrue(texts(card.winDialog).containsAll(Arrays.asList("40 Coins", "Watch the ad to claim", "OK")));
        ApiServer.User user = server.user(DEVICE);

        UserOnAd onAd = pressOk(card);
        runUntil(a -> onAd.opened && card.adShown);
        assertEquals(Arrays.asList("3"), user.adsClicks);
        onAd.close();
        Activity list = runUntil(a -> a instanceof Scratch_Activity && ((Scratch_Activity) a).mDataList.size() == 2);
        assertEquals("Your task is completed.", ShadowToast.getTextOfLatestToast());
        assertEquals(40, user.coin);
        assertTrue(AppHost.visibleTexts(list).contains("40"));
        assertFalse(AppHost.visibleTexts(list).contains("Bonus card"));
    }

    @Test
    public void closingTheAdUntappedOrBeforeTheTimerClaimsNothing() {
        Scratch_Card_Activity card = openCard(2);
        ApiServer.User user = server.user(DEVICE);
        scratchCard(card);
        card.winDialog.findViewById(R.id.txt_ok).performClick();
        runUntil(a -> "Your task is not completed, try again".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(user.adsClicks.isEmpty());

        ShadowToast.reset();
        scratchCard(card);
        UserOnAd onAd = pressOk(card);
        runUntil(a -> onAd.opened && card.adLoaded);
        onAd.close();
        assertEquals("Your task is not completed, try again", ShadowToast.getTextOfLatestToast());
        runUntil(a -> !user.adsClicks.isEmpty());
        AppHost.runUntil(a -> false, 1);
        assertEquals(0, user.coin);
        assertFalse(card.adShown || user.scratched.contains("3"));
    }

    /** From the launcher to the scratch list. */
    static Scratch_Activity openList() {
        AppHost.handToken(DEVICE);
        AppHost.launchApp();
        AppHost.runUntil(a -> a instanceof MainActivity, 20).findViewById(R.id.img_scratch).performClick();
        return (Scratch_Activity) AppHost.runUntil(a -> a instanceof Scratch_Activity && ((Scratch_Activity) a).mDataList != null, 20);
    }

    /** Taps a row of the scratch list in front, as a finger does. */
    static Scratch_Card_Activity openRow(int row) {
        tap(AppHost.current().findViewById(R.id.rcy_scratch), row);
        return (Scratch_Card_Activity) AppHost.runUntil(a -> a instanceof Scratch_Card_Activity, 20);
    }

    static Scratch_Card_Activity openCard(int row) {
        openList();
        return openRow(row);
    }

    /** Taps the card and scratches its cover until the card answers. */
    static void scratchCard(Scratch_Card_Activity card, Predicate<Activity> done) {
        card.findViewById(R.id.lnr_scratch_card).performClick();
        scratch(latestDialog().findViewById(R.id.ivScratch), done);
    }

    private static void scratchCard(Scratch_Card_Activity card) {
        card.winDialog = null;
        scratchCard(card, a -> card.winDialog != null && card.winDialog.isShowing());
    }

    /**
     * Once the view is laid out, rubs a finger across all of it, row by row, and runs the app until done.
     * (Robolectric's legacy graphics leave the cover's pixels blank, so any stroke reads as all revealed.)
     */
    public static void scratch(View view, Predicate<Activity> done) {
        AppHost.runUntil(a -> view.getWidth() > 0, 20);
        long t = SystemClock.uptimeMillis();
        for (int y = 0; y <= view.getHeight(); y += 40) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
            for (int x = 0; x <= view.getWidth(); x += 20) {
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
            }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
        }
        AppHost.runUntil(done, 20);
    }

    /** Presses the win dialog's OK; the user is on the interstitial that loads. */
    private static UserOnAd pressOk(Scratch_Card_Activity card) {
        card.winDialog.findViewById(R.id.txt_ok).performClick();
        UserOnAd user = new UserOnAd(card);
        Scratch_Card_Activity.scratchAdmobInterstitial.setAdListener(user);
        return user;
    }

    /**
     * The ad network's part for a user on a shown interstitial, which the stand-in closes at once: the
     * user taps the ad, then closes it when the test says.
     */
    private static class UserOnAd extends ScratchAdmobListener {
        boolean opened;

        UserOnAd(Scratch_Card_Activity activity) {
            super(activity);
        }

        @Override
        public void onAdOpened() {
            opened = true;
            onAdClicked();
        }

        @Override
        public void onAdClosed() {
        }

        void close() {
            super.onAdClosed();
        }
    }
}
