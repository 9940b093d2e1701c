package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.elrenia.fpc.Activity.More_Option.MyAccountActivity;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;

import apiserver.ApiServer;
import app.ui.AppPreferences;

public class MenuActivityTest extends AppTestBase {

    @Test
    public void menuShowsCoinsOpensItsItemsAndLogsOut() {
        launchToHome();
        MenuActivity menu = (MenuActivity) click(R.id.btn_menu, a -> a instanceof MenuActivity);
        ApiServer.User user = server.user(DEVICE);
        assertEquals(String.valueOf(user.coin), menu.coinText.getText().toString());
        // A banner refresh loads it again: it stays where it is.
        MenuActivity.admobBannerView.loadAd(new AdRequest.Builder().build());
        settle();
        assertEquals(menu.adViewLayout, MenuActivity.admobBannerView.getParent());

        // Contact Us (8) shows the replies, which hand on to the message form while there are none.
        Class<?>[] screens = {MyAccountActivity.class, RewardsPointActivity.class, LeaderboardActivity.class,
                MyReferralsActivity.class, ReferAndEarnActivity.class, OffersActivity.class, WithdrawActivity.class,
                FAQActivity.class, ContactUsActivity.class, SettingActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(menu.findViewById(R.id.recycler_menu), i);
            Class<?> screen = screens[i];
            Activity shown = runUntil(screen::isInstance);
            assertEquals(screen, shown.getClass());
            shown.finish();
            runUntil(a -> a == menu);
        }
        // Rate Us opens the store listing.
        tap(menu.findViewById(R.id.recycler_menu), 10);
        assertEquals("https://play.google.com/store/apps/details?id=com.elrenia.fpc", nextLink().getDataString());

        // The promo image counts the click and opens the server's link.
        menu.findViewById(R.id.img_adshow_2).performClick();
        assertEquals("https://promo.example/app-one", nextLink().getDataString());
        assertEquals(1, server.adCount("TikTok"));

        // Back asks before logging out: "no" stays, "yes" logs out on the server and opens the login screen.
        menu.findViewById(R.id.btn_back).performClick();
        Dialog logout = latestDialog();
        assertTrue(texts(logout).contains("Are you sure, you want to logout?"));
        logout.findViewById(R.id.btn_no).performClick();
        assertFalse(logout.isShowing());
        menu.findViewById(R.id.btn_back).performClick();
        latestDialog().findViewById(R.id.btn_yes).performClick();
        runUntil(a -> a instanceof Login_Activity);
        assertEquals(null, user.token);
        assertEquals("", AppPreferences.getUserToken());
    }
}
