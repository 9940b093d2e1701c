/*
 * Tracks one rewarded-ad showing for an AdActivity through the activity's shared rewardEarned
 * flag. onUserEarnedReward sets the flag. onRewardedAdClosed first starts loading the next
 * rewarded ad with the load callback given at construction. It then reports true and clears the
 * flag, or reports false if no reward was earned. The other callbacks only log or do nothing.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdmobRewardCallback extends RewardedAdCallback {
    public final AdActivity activity;
    public final RewardedAdLoadCallback callback;

    public AdmobRewardCallback(AdActivity activity, RewardedAdLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        Log.d("AdmobRewardvideo", "admob onUserEarnedReward");
        activity.rewardEarned = true;
    }

    @Override
    public void onRewardedAdClosed() {
        Log.d("AdmobRewardvideo", "admob onRewardedAdClosed");
        AdActivity.getAdmobRewardedLoader(activity).loadAd(new com.google.android.gms.ads.AdRequest.Builder().build(), callback);
        if (activity.rewardEarned) {
            activity.rewardEarned = false;
            AdActivity.getRewardListener().onResult(true);
        } else {
            AdActivity.getRewardListener().onResult(false);
        }
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        super.onRewardedAdFailedToShow(adError);
        Log.d("AdmobRewardvideo", "admob onRewardedAdFailedToShow = " + adError.getMessage());
    }

    @Override
    public void onRewardedAdOpened() {

    }
}
