/*
 * Listens to Unity Ads for MenuActivity's banner. An error hides the static banner and loading
 * layouts. A ready placement replaces any current banner view and loads the "banner" placement.
 * Start and finish events are ignored.
 */
package app.ui;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.UnityBanners;
import com.elrenia.fpc.MenuActivity;

public final class MenuUnityAdsListener implements IUnityAdsListener {

    @Override public void onUnityAdsStart(String placementId) {}
    @Override public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {}

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String placementId) {
        Log.d("bannerads2", "unity not null else: unityAdsError " + unityAdsError);
        // unityBannerLayout and unityLoadingLayout are static on MenuActivity and must be set
        // before an error arrives.
        MenuActivity.unityBannerLayout.setVisibility(View.GONE);
        MenuActivity.unityLoadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUnityAdsReady(String placementId) {
        Log.d("bannerads2", "onUnityAdsReady: ");
        // A non-null getUnityBannerView() leads to clearing and destroying the current banner
        // before the "banner" placement is loaded again.
        if (MenuActivity.getUnityBannerView() != null) {
            MenuActivity.setUnityBannerView(null);
            UnityBanners.destroy();
        }
        // adContext must hold an Activity, or this cast throws ClassCastException.
        UnityBanners.loadBanner((Activity) MenuActivity.adContext, "banner");
        Log.d("bannerads2", "unity not null: ");
    }
}
