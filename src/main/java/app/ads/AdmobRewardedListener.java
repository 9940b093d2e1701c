/*
 * Receives load results for AdMob rewarded ads and only logs them. Neither callback touches the
 * activity it holds, so whether an ad is ready is not recorded here.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class AdmobRewardedListener extends RewardedAdLoadCallback {
    public final AdActivity activity;

    public AdmobRewardedListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdFailedToLoad(LoadAdError adError) {
        Log.d("AdmobRewardvideo", "admob onRewardedAdFailedToLoad");
    }

    @Override
    public void onRewardedAdLoaded() {
        Log.d("AdmobRewardvideo", "admob onRewardedAdLoaded");
    }

}
