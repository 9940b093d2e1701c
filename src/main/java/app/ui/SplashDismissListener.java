/*
 * Closes the splash referral dialog and moves on to the interstitial request, the same next step
 * SplashReferralCallback takes after a successful submit.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.SplashActivity;

public class SplashDismissListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SplashActivity.getReferDialog(activity).dismiss();
        SplashActivity.getReferDialog(activity).dismiss();
        SplashActivity.requestInterstitialAd(activity, activity);
    }
}
