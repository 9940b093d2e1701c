/*
 * Runs the same reward flow as AdmobRewardCallback, but for Facebook rewarded video.
 * onRewardedVideoCompleted sets the activity's rewardEarned flag. onRewardedVideoClosed reloads
 * activity.rewardedVideoAd and then reports the result to the static reward listener. Load, click
 * and impression events only log.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAdListener;

public class FacebookRewardedVideoListener implements RewardedVideoAdListener {
    public final AdActivity activity;

    public FacebookRewardedVideoListener(AdActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(Ad ad, AdError error) {
        Log.e("Fb_rewardedVideo", "Rewarded video ad failed to load: " + error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Fb_rewardedVideo", "Rewarded video ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("Fb_rewardedVideo", "Rewarded video ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("Fb_rewardedVideo", "Rewarded video ad impression logged!");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.d("Fb_rewardedVideo", "Rewarded video completed!");
        activity.rewardEarned = true;
    }

    @Override
    public void onRewardedVideoClosed() {
        Log.d("Fb_rewardedVideo", "Rewarded video ad closed!");
        activity.rewardedVideoAd.loadAd();
        // Closing before completion leaves the flag false, so the listener gets false. The flag is
        // cleared after a true report so the next video starts fresh.
        if (activity.rewardEarned) {
            activity.rewardEarned = false;
            AdActivity.getRewardListener().onResult(true);
        } else {
            AdActivity.getRewardListener().onResult(false);
        }
    }
}
