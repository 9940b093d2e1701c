/*
 * Maps taps on menu rows to screens by position. Rows 0 through 9 each open a screen through the
 * activity's interstitial ad, and only while AdUtils.admobEnabled is true; the flag is cleared
 * before the ad call, so further taps on those rows do nothing until the flag is true again. Row
 * 10 opens the store page directly, row 11 shows the exit dialog, and any other position is
 * ignored.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ads.RecyclerItemClickListener;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;
import com.elrenia.fpc.Activity.More_Option.MyAccountActivity;
import com.elrenia.fpc.FAQActivity;
import com.elrenia.fpc.LeaderboardActivity;
import com.elrenia.fpc.MenuActivity;
import com.elrenia.fpc.MyReferralsActivity;
import com.elrenia.fpc.OffersActivity;
import com.elrenia.fpc.ReferAndEarnActivity;
import com.elrenia.fpc.RewardsPointActivity;
import com.elrenia.fpc.SettingActivity;
import com.elrenia.fpc.WithdrawActivity;

public class MenuItemClickListener implements RecyclerItemClickListener.OnItemClickListener {
    public final MenuActivity activity;

    public MenuItemClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions are row indexes, so every branch depends on the row order of the menu list.
        if (position == 0) {
            Log.d("MenuActivity1", " " + AdUtils.admobEnabled);
            if (AdUtils.admobEnabled) {
                // The flag is cleared before showInterstitialAd is called, so a quick second tap
                // sees false and cannot start a second ad or screen.
                AdUtils.admobEnabled = false;
                // The screen is started inside the callback, so navigation happens only when
                // showInterstitialAd invokes it.
                activity.showInterstitialAd(result -> MyAccountActivity.start(activity), new boolean[0]);
            }
        } else if (position == 1) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                // This branch and the ones after it differ from row 0 only in the screen their
                // callback starts; the flag handling and the ad call are the same.
                activity.showInterstitialAd(result -> RewardsPointActivity.openScreen(activity), new boolean[0]);
            }
        } else if (position == 2) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> LeaderboardActivity.launch(activity), new boolean[0]);
            }
        } else if (position == 3) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> MyReferralsActivity.start(activity), new boolean[0]);
            }
        } else if (position == 4) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> ReferAndEarnActivity.openScreen(activity), new boolean[0]);
            }
        } else if (position == 5) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> OffersActivity.openScreen(activity), new boolean[0]);
            }
        } else if (position == 6) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> WithdrawActivity.openWithdraw(activity), new boolean[0]);
            }
        } else if (position == 7) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> FAQActivity.launch(activity), new boolean[0]);
            }
        } else if (position == 8) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> ContactUsReply_Screen.start(activity), new boolean[0]);
            }
        } else if (position == 9) {
            if (AdUtils.admobEnabled) {
                AdUtils.admobEnabled = false;
                activity.showInterstitialAd(result -> SettingActivity.launchSettings(activity), new boolean[0]);
            }
        } else if (position == 10) {
            // Row 10 neither checks the flag nor shows an ad, so it still works while the flag is
            // false.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.elrenia.fpc"));
            activity.startActivity(intent);
        } else if (position == 11) {
            // Row 11 also skips the flag check.
            activity.showExitDialog(activity);
        }
    }

    /**
     * Long presses have no effect.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
