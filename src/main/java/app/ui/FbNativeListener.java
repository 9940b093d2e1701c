/*
 * Listens to one Facebook native ad load for a given ad slot. The ad and slot are copied from
 * AdUtils.fbNativeAdLoaded and AdUtils.nativeAdSlot when the listener is built, so those statics
 * must already hold this load's values at that moment. A loaded ad is cached under the slot and
 * drawn into the two layouts. An error falls back to AdMob when Facebook is the configured ads
 * type.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public final class FbNativeListener implements NativeAdListener {
    public final FrameLayout bannerLayout;
    public final FrameLayout nativeLayout;
    public final Context context;
    public final NativeAd nativeAd;
    public final int adSlot;

    public FbNativeListener(Context context, FrameLayout bannerLayout, FrameLayout nativeLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
        this.nativeLayout = nativeLayout;
        this.nativeAd = AdUtils.fbNativeAdLoaded;
        this.adSlot = AdUtils.nativeAdSlot;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("Utill_native_ads","error = "+adError.getErrorMessage());
        Log.d("Utill_native_ads","error enterrr ");
        // Mirrors AdmobFailListener, whose check is the opposite, so only the primary network
        // falls back.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            AdUtils.loadAdmobNativeAd(context, bannerLayout, nativeLayout);
        }
    }

    /**
     * Clicks, impressions and media downloads need no handling here.
     */
    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("Utill_native_ads","load ad= ");
        // Callbacks from an ad other than the one this listener was made for are ignored.
        if (nativeAd != ad) {
            return;
        }
        if (nativeAd.isAdLoaded()) {
            Log.d("Utill_native_ads","fb loaded ");
            // Cached under the slot this load was made for, so the adapter can rebind this ad
            // without loading again.
            AdUtils.fbNativeAdCache.put(adSlot, nativeAd);
            AdUtils.populateFbNativeView(context, nativeAd, bannerLayout, nativeLayout);
        }
    }
}
