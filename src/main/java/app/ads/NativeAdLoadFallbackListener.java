package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import d.e.b.c.b.c.n;

/**
 * Same as NativeAdLoadListener, but it fills the containers through populateAdmobNativeAdNoMedia.
 */
public class NativeAdLoadFallbackListener implements n.a_2 {

    public final AdActivity activity;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdLoadFallbackListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void a(n nativeAd) {
        // Both load listeners share this static slot. The previous ad has b() called before it is
        // replaced.
        if (AdActivity.admobNativeAd != null) {
            AdActivity.admobNativeAd.b();
        }

        AdActivity.admobNativeAd = nativeAd;
        Log.e("fbnative", "admob Native ad show : ");
        if (AdActivity.admobNativeAd != null) {
            Log.d("Utill_native_ads", "admob loaded ");
            AdActivity.populateAdmobNativeAdNoMedia(activity, AdActivity.admobNativeAd, this.primaryContainer, this.secondaryContainer);
        }
    }
}
