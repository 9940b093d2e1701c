/*
 * Handles Facebook native banner events for one container and placeholder pair. A load shows the
 * container and fills it from AdUtils.fbBannerAd through populateFbBannerView. An error hands the
 * same views to the next network chosen by adsType. The other callbacks only log.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public final class FbNativeBannerListener implements NativeAdListener {

    public final Context context;
    public final LinearLayout adContainer;
    public final LinearLayout placeholder;

    public FbNativeBannerListener(Context context, LinearLayout adContainer, LinearLayout placeholder) {
        this.context = context;
        this.adContainer = adContainer;
        this.placeholder = placeholder;
    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {

        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Only the ad currently held in AdUtils.fbBannerAd is shown. A callback for a replaced or
        // cleared ad returns without touching the views.
        if (AdUtils.fbBannerAd == null || AdUtils.fbBannerAd != ad) return;

        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        AdUtils.populateFbBannerView(AdUtils.fbBannerAd, context, adContainer);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // With adsType "fb" the fallback is AdMob, and visibility is left unchanged here.
        // Otherwise both views are hidden before Unity starts.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            AdUtils.loadAdmobBanner(context, adContainer, placeholder);
        } else {
            placeholder.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            AdUtils.initUnityBanner(context, adContainer, placeholder);
        }
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
