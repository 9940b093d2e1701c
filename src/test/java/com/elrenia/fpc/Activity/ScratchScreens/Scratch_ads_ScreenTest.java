/*
 * Scratches a card until its ad screen shows an ad, then checks when the click on that ad pays. A
 * clicked native ad, left until the screen marks the reward pending, pays the card's coins,
 * records the click and drops the card from the list. A clicked banner, returned from before that
 * point, records the click but pays nothing and leaves the card unscratched.
 */
package com.elrenia.fpc.Activity.ScratchScreens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.elrenia.fpc.AppTestBase;
import com.elrenia.fpc.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.Predicate;

import apiserver.ApiServer;
import apphost.AppHost;

public class Scratch_ads_ScreenTest extends AppTestBase {

    @Test
    public void clickedNativeAdClaimsTheCardOnceTheTimerRanOut() {
        // Row 0 gets a native ad, recognised by its call-to-action view being present.
        Scratch_ads_Screen screen = scratchToAdScreen(0, a -> a.findViewById(R.id.ad_call_to_action) != null);
        assertTrue(AppHost.visibleTexts(screen).containsAll(Arrays.asList("Click the ad to claim", "Ad admob-native", "Open")));
        ApiServer.User user = server.user(DEVICE);

        screen.findViewById(R.id.ad_call_to_action).performClick();
        Activity browser = leaveApp();
        // The app in front stays open until the screen marks its reward pending, so the return
        // comes after that point.
        runUntil(a -> screen.rewardPending);
        browser.finish();
        Activity list = runUntil(a -> a instanceof Scratch_Activity && ((Scratch_Activity) a).mDataList.size() == 2);
        assertEquals("Your task is completed.Coin add successfully.", ShadowToast.getTextOfLatestToast());
        // 20 is row 0's prize, and the click is recorded under that card's id "1".
        assertEquals(20, user.coin);
        assertEquals(Arrays.asList("1"), user.adsClicks);
        assertTrue(AppHost.visibleTexts(list).toString(), AppHost.visibleTexts(list).containsAll(Arrays.asList("20", "Lucky card", "Bonus card")));
    }

    @Test
    public void backFromTheBannerBeforeTheTimerClaimsNothing() {
        // Row 1 gets a banner, taken as in place once the loading text is gone.
        Scratch_ads_Screen screen = scratchToAdScreen(1, a -> a.findViewById(R.id.txt_loading).getVisibility() == View.GONE);
        ApiServer.User user = server.user(DEVICE);

        ((ViewGroup) screen.findViewById(R.id.ll_adview)).getChildAt(0).performClick();
        Activity browser = leaveApp();
        // The app in front is closed as soon as the click is recorded, before the screen marks any
        // reward pending.
        runUntil(a -> !user.adsClicks.isEmpty());
        browser.finish();
        runUntil(a -> a == screen && "Your task is not completed, try again".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the app a short while longer with a never-true condition, so a late credit would
        // still be caught by the checks.
        AppHost.runUntil(a -> false, 1);
        assertEquals(0, user.coin);
        assertFalse(screen.rewardPending || user.scratched.contains("2"));
    }

    /** Scratches the card of a row; its ad screen opens and shows the ad. */
    private static Scratch_ads_Screen scratchToAdScreen(int row, Predicate<Activity> adShown) {
        Scratch_Card_Activity card = Scratch_Card_ActivityTest.openCard(row);
        Scratch_Card_ActivityTest.scratchCard(card, a -> a instanceof Scratch_ads_Screen && adShown.test(a));
        return (Scratch_ads_Screen) AppHost.current();
    }

    /** The ad opens another app (a browser, say) in front. */
    private static Activity leaveApp() {
        // Starts a plain Activity in front of the app in place of the app the ad opens; finishing
        // it returns to the ad screen.
        return AppHost.start(new Intent().setClassName(RuntimeEnvironment.getApplication(), Activity.class.getName()));
    }
}
