/*
 * Shared Unity Ads listener held in InterstitialHolder. Besides logging, its only effect is that
 * when an ad finishes it reports success to InterstitialHolder's finish callback, if one is set,
 * whatever the finish state is.
 */
package app.ads;

import android.util.Log;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsCallbacks implements IUnityAdsListener {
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
        if (InterstitialHolder.getFinishCallback() != null) {
            InterstitialHolder.getFinishCallback().onFinished(true);
        }
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.e("Unity Ads", "onUnityAdsError   " + error.toString() + "  " + message);
    }
}
