/*
 * Renders the Facebook native ad held in AdUtils.fbNativeAdCurrent through
 * AdActivity.showFbNativeAd once it loads. Callbacks for any other ad are ignored, so only the
 * latest request is shown. On error, and only when the settings' ads type is "fb", it asks the
 * activity to load an AdMob native ad into the same two containers.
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
 * Same flow as CustomFbNativeAdsListener, but it falls back to loadAdmobNativeAd and shows the
 * ad with showFbNativeAd.
 */
public class FbNativeAdsListener implements NativeAdListener {
    public final  AdActivity  activity;
    public final  FrameLayout  container,fallbackContainer;

    public FbNativeAdsListener(AdActivity activity,FrameLayout container,FrameLayout fallbackContainer) {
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

        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            activity.loadAdmobNativeAd(container, fallbackContainer);
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("Utill_native_ads","load ad= ");
        if(AdUtils.fbNativeAdCurrent != ad){
            return;
         }
        // The null test also covers a null ad argument matching a null current ad, which would
        // otherwise throw on isAdLoaded.
        if (AdUtils.fbNativeAdCurrent != null && AdUtils.fbNativeAdCurrent.isAdLoaded()) {
            Log.d("Utill_native_ads","fb loaded ");
            // The activity is passed twice, filling both of showFbNativeAd's first two parameters.
            AdActivity.showFbNativeAd(activity, activity, AdUtils.fbNativeAdCurrent, container, fallbackContainer);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
