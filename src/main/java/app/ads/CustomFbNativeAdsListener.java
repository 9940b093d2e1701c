/*
 * Renders a Facebook native ad into container once it loads. On error it falls back to an AdMob
 * native ad without media when the settings choose Facebook. The shared AdUtils.fbNativeAdCurrent
 * acts as the marker of the current request: callbacks for any other ad are ignored, so a newer
 * load supersedes older ones. Rendering goes through AdActivity.inflateCustomFbNativeAd with both
 * containers.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import app.ui.AdUtils;
import app.ui.AppPreferences;

/**
 * Shows the fb native ad held in AdUtils.fbNativeAdCurrent, with loadAdmobNativeAdWithoutMedia
 * as the fallback on error.
 */
public class CustomFbNativeAdsListener implements NativeAdListener {
    public final  AdActivity  activity;
    public final  FrameLayout  container,fallbackContainer;

    public CustomFbNativeAdsListener(AdActivity activity,FrameLayout container,FrameLayout fallbackContainer) {
        this.activity = activity;
        this.container = container;
        this.fallbackContainer = fallbackContainer;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {


    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("Utill_native_ads","error = "+error.getErrorMessage());
        Log.d("Utill_native_ads","error enterrr ");

        // The fallback runs only when the configured ads type is "fb". With any other type the
        // error is only logged and the containers stay as they are.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            activity.loadAdmobNativeAdWithoutMedia(container, fallbackContainer);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("Utill_native_ads","load ad= ");
        // An identity check, so an ad from an earlier request that finishes late does nothing.
        if(AdUtils.fbNativeAdCurrent != ad){
            return;
         }
        // Renders with inflateCustomFbNativeAd, while FbNativeAdsListener uses
        // showFbNativeAd.
        if (AdUtils.fbNativeAdCurrent.isAdLoaded()) {
            Log.d("Utill_native_ads","fb loaded ");
            AdActivity.inflateCustomFbNativeAd(activity, AdUtils.fbNativeAdCurrent, container, fallbackContainer);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
