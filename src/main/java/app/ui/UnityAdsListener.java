/*
 * Drives the Unity banner. When ads are ready it replaces any existing banner with a new "banner"
 * placement load, and on an error it hides both banner layouts.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;

public final class UnityAdsListener implements IUnityAdsListener {

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("bannerads2","onUnityAdsReady: ");
        // The previous banner is destroyed and its reference cleared before loading, so only one
        // banner is held at a time.
        if (AdUtils.getBannerView() != null) {
            AdUtils.setBannerView(null);
            UnityBanners.destroy();
        }
        // bannerContext must be an Activity, or this cast throws.
        UnityBanners.loadBanner((Activity) AdUtils.bannerContext,"banner");
        Log.d("bannerads2","unity not null: ");
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        Log.d("bannerads2","unity not null else: "+"unityAdsError "+error);
        AdUtils.unityBannerLayout.setVisibility(View.GONE);
        AdUtils.unityBannerFallback.setVisibility(View.GONE);
    }

    @Override
    public void onUnityAdsStart(String placementId) {
    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }
}
