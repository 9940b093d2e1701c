/*
 * Checks the refer-and-earn screen end to end. Own code: it is shown, it goes into the share text,
 * and the banner ad stays in its slot. A friend's code earns the reward, updates the stored wallet
 * and removes the enter-code link. A code of the wrong length is caught on the device, and the
 * user's own code is refused by the server. The private helper opens the enter-code dialog and
 * submits a code, and the tests then wait on the dialogs and toasts that follow.
 */
package com.elrenia.fpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;
import apphost.AppHost;
import app.ui.AdUtils;
import app.ui.AppPreferences;

public class ReferAndEarnActivityTest extends AppTestBase {

    @Test
    public void ownCodeIsSharedAndAFriendsCodeEarnsTheReward() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        Activity refer = openMenuItem(4, a -> a instanceof ReferAndEarnActivity);
        assertTrue(AppHost.visibleTexts(refer).contains(user.referralCode));
        // A banner refresh loads it again: it stays where it is.
        AdUtils.admobBannerView.loadAd(new AdRequest.Builder().build());
        settle();
        assertEquals(refer.findViewById(R.id.ll_adview), AdUtils.admobBannerView.getParent());

        refer.findViewById(R.id.btn_invite).performClick();
        // The invite button starts a chooser, and the actual share intent travels inside it as its
        // EXTRA_INTENT extra.
        Intent chooser = shadowOf(refer).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(user.referralCode));

        Dialog enter = enterCode("RFB002");
        // The enter-code dialog is still the latest dialog right after submitting, so the wait
        // holds until a different, showing dialog appears: the reward message.
        runUntil(a -> latestDialog() != enter && latestDialog().isShowing());
        assertTrue(texts(latestDialog()).toString(), texts(latestDialog()).contains(refer.getString(R.string.referral_reward_msg)));
        // The server now records this user as referred by 2, and the stored wallet matches the
        // server's coins after the reward.
        assertEquals(2, user.referredBy);
        assertEquals(String.valueOf(user.coin), AppPreferences.getUserInfo().walletCoin);

        latestDialog().findViewById(R.id.tvOk).performClick();
        runUntil(a -> a instanceof MenuActivity);
        Activity again = openMenuItem(4, a -> a instanceof ReferAndEarnActivity);
        // Reopening the screen shows that an account already referred gets no link to enter
        // another code.
        assertEquals("no second code", View.GONE, again.findViewById(R.id.txt_referral).getVisibility());
    }

    @Test
    public void aBadLengthOrOwnCodeIsRefused() {
        launchToHome();
        ApiServer.User user = server.user(DEVICE);
        openMenuItem(4, a -> a instanceof ReferAndEarnActivity);
        // A five-character code fails the local length check, so the field shows the error, the
        // dialog stays open and no request is sent.
        Dialog enter = enterCode("RFB02");
        EditText code = enter.findViewById(R.id.edit_referal);
        assertEquals(AppHost.current().getString(R.string.error_enterValidReferral), String.valueOf(code.getError()));
        assertTrue(enter.isShowing());

        // The right length passes locally, and the server itself refuses the account's own code
        // with a toast, leaving referredBy at 0.
        code.setText(user.referralCode);
        enter.findViewById(R.id.btn_ok).performClick();
        runUntil(a -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("You can't use your own referral code", ShadowToast.getTextOfLatestToast());
        assertEquals(0, user.referredBy);
    }

    /** Opens the enter-code dialog from the screen's link and submits a code; returns the dialog. */
    private Dialog enterCode(String code) {
        // The link is looked up on whatever activity is current, so the refer screen must already
        // be in front when this is called.
        AppHost.current().findViewById(R.id.txt_referral).performClick();
        Dialog enter = latestDialog();
        ((EditText) enter.findViewById(R.id.edit_referal)).setText(code);
        enter.findViewById(R.id.btn_ok).performClick();
        return enter;
    }
}
