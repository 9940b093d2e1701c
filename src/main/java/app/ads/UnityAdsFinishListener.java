/*
 * Unity Ads listener tied to an AdActivity. When an ad finishes, it reports to the activity's
 * static reward listener if one is set. The finish state is not consulted, so every finish reports
 * true. The other callbacks only log.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class UnityAdsFinishListener implements IUnityAdsListener {
    public final AdActivity activity;

    public UnityAdsFinishListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.e("Unity Ads", "onUnityAdsReady");
    }

    @Override
    public void onUnityAdsStart(String placementId) {
        Log.e("Unity Ads", "onUnityAdsStart");
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
        Log.e("Unity Ads", "onUnityAdsFinish");
        // The null check lets a finish arrive safely before any reward listener has been set.
        if (AdActivity.getRewardListener() != null) {
            AdActivity.getRewardListener().onResult(true);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.e("Unity Ads", "onUnityAdsError   " + error.toString() + "  " + message);
    }
}
