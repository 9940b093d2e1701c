/*
 * Admob interstitial listener for the scratch card screen that decides, when the ad fails or
 * closes, whether to call loadCouponAfterAd or to show a retry toast. A click starts LoadAdTask
 * and the countdown timer, whose callbacks flip the activity's adLoaded and adShown flags, and
 * onAdClosed reads those flags. The static AdUtils.rewardPending is reset to zero each time it
 * unlocks the coupon, so a later callback here cannot reuse the same pending reward.
 */
package app.scratch;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.ui.AdUtils;

import com.google.android.gms.ads.AdListener;

public class ScratchAdmobListener extends AdListener {

    public final Scratch_Card_Activity activity;

    public ScratchAdmobListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdFailedToLoad(int adError) {
        AdUtils.dismissProgress();
        Log.d("Admob_full", "onAdFailedToLoad = " + adError);
        // A failed load still grants the coupon when a reward is already pending. Otherwise the
        // user is told to retry.
        if (AdUtils.rewardPending != 0l) {
            AdUtils.rewardPending = 0l;
            Scratch_Card_Activity.loadCouponAfterAd(activity);
        } else {
            Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAdClicked() {
        Log.d("Admob_full", "admob click = ");
        // Starts LoadAdTask and the countdown. The timer's ticks and finish set the adLoaded and
        // adShown flags that onAdClosed() reads.
        activity.new LoadAdTask().execute();
        Scratch_Card_Activity.startTimer(activity);
    }

    @Override
    public void onAdClosed() {
        Log.d("Admob_full", "admob close = ");
        // adLoaded stays true while the countdown is ticking, so an early close cancels the timer
        // and clears the flag.
        if (activity.adLoaded) {
            activity.adLoaded = false;
            Log.d("admobNative", "onback 2");
            Scratch_Card_Activity.getTimer(activity).cancel();
        }
        // adShown becomes true only in the timer's onFinish. If the countdown did not finish, the
        // coupon depends on rewardPending instead.
        if (!activity.adShown) {
            if (AdUtils.rewardPending != 0l) {
                AdUtils.rewardPending = 0l;
                Scratch_Card_Activity.loadCouponAfterAd(activity);
            } else {
                Toast.makeText(activity, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Once the countdown has finished, the flag is reset for the next ad and the coupon
            // loads without checking rewardPending.
            activity.adShown = false;
            Scratch_Card_Activity.loadCouponAfterAd(activity);
        }
    }

    @Override
    public void onAdLoaded() {
        // Progress is dismissed here as well as in onAdFailedToLoad(), whichever of the two runs.
        AdUtils.dismissProgress();
        Log.d("Admob_full", "onAdLoaded");
        // The interstitial is shown as soon as it loads, guarded by isLoaded.
        if (Scratch_Card_Activity.getScratchAdmobInterstitial().isLoaded()) {
            Scratch_Card_Activity.getScratchAdmobInterstitial().show();
        }
    }
}
