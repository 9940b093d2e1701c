package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Same as NativeAdLoadListener, but it fills the containers through
 * populateAdmobNativeAdWithoutMedia.
 */
public class NativeAdLoadFallbackListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final AdActivity activity;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdLoadFallbackListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Both load listeners share this static slot. The previous ad is destroyed before it is
        // replaced.
        if (AdActivity.admobNativeAd != null) {
            AdActivity.admobNativeAd.destroy();
        }

        AdActivity.admobNativeAd = nativeAd;
        Log.e("fbnative", "admob Native ad show : ");
        if (AdActivity.admobNativeAd != null) {
            Log.d("Utill_native_ads", "admob loaded ");
            AdActivity.populateAdmobNativeAdWithoutMedia(activity, AdActivity.admobNativeAd, this.primaryContainer, this.secondaryContainer);
        }
    }
}
