/*
 * Drives the scratch card reward through the Facebook interstitial lifecycle. The ad is shown as
 * soon as it loads, a click starts LoadAdTask and the countdown, and a dismissal or an error
 * decides between loadCouponAfterAd and a retry toast. State is shared with the activity's
 * adLoaded and adShown flags, which the countdown sets, and with the static AdUtils.rewardPending,
 * which is reset to zero whenever it is used to grant the coupon.
 */
package app.scratch;

import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.ui.AdUtils;

/**
 * Facebook interstitial handling for scratch cards. The reward on dismissal follows the same flag
 * rules as ScratchAdmobListener.onAdClosed().
 */
public class ScratchInterstitialListener implements InterstitialAdListener {

    public final Scratch_Card_Activity activity;

    public ScratchInterstitialListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("fb_full", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("fb_full", "Interstitial ad dismissed.");
        // A countdown that is still ticking means the ad closed early, so the timer is cancelled
        // and its onFinish cannot later set adShown.
        if (activity.adLoaded) {
            activity.adLoaded = false;
            Log.d("admobNative", "onback 2");
            Scratch_Card_Activity.getTimer(activity).cancel();
        }
        // Without a finished countdown, the coupon needs a pending reward. With one, adShown is
        // cleared for the next ad and the coupon loads regardless.
        if (!activity.adShown) {
            if (AdUtils.rewardPending != 0l) {
                AdUtils.rewardPending = 0l;
                Scratch_Card_Activity.loadCouponAfterAd(activity);
            } else {
                Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
            }
        } else {
            activity.adShown = false;
            Scratch_Card_Activity.loadCouponAfterAd(activity);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Load errors also clear the progress indicator, and a reward pending from earlier still
        // unlocks the coupon.
        AdUtils.dismissProgress();
        if (AdUtils.rewardPending != 0l) {
            AdUtils.rewardPending = 0l;
            Scratch_Card_Activity.loadCouponAfterAd(activity);
        } else {
            Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
        }
        Log.e("fb_full", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fb_full", "Interstitial ad is loaded and ready to be displayed!");
        AdUtils.dismissProgress();
        Scratch_Card_Activity.getInterstitialAd(activity).show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fb_full", "Interstitial ad clicked!");
        // The click starts LoadAdTask and the countdown whose flags decide the reward on dismissal.
        activity.new LoadAdTask().execute();
        Scratch_Card_Activity.startTimer(activity);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fb_full", "Interstitial ad impression logged!");
    }
}
