/*
 * Receives a loaded AdMob unified native ad, stores it in the static AdActivity.admobNativeAd slot
 * and renders it into the two containers with populateAdmobNativeAd. NativeAdLoadFallbackListener
 * writes the same slot, so whichever listener fires last owns the ad. The ad it replaces is
 * destroyed first.
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class NativeAdLoadListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final AdActivity activity;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdLoadListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // The previous shared ad is destroyed before it is overwritten.
        if (AdActivity.admobNativeAd != null) {
            AdActivity.admobNativeAd.destroy();
        }

        AdActivity.admobNativeAd = nativeAd;
        Log.e("fbnative", "admob Native ad show : ");
        // The check matters only if the SDK delivers null; otherwise the ad just stored is
        // rendered.
        if (AdActivity.admobNativeAd != null) {
            Log.d("Utill_native_ads", "admob loaded ");
            AdActivity.populateAdmobNativeAd(activity, AdActivity.admobNativeAd, this.primaryContainer, this.secondaryContainer);
        }
    }
}
