package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdmobNativeListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final FrameLayout bannerLayout;
    public final FrameLayout nativeLayout;
    public final Context context;
    public final int adSlot;


    public AdmobNativeListener(Context context, FrameLayout bannerLayout, FrameLayout nativeLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
        this.nativeLayout = nativeLayout;
        this.adSlot = AdUtils.nativeAdSlot;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        Log.e("fbnative", "admob Native ad show : ");
        if (ad != null) {
            Log.d("Utill_native_ads","mintegral loaded ");
            // Cached under the slot this load was made for, so later binds of that slot reuse
            // this ad instead of loading again.
            AdUtils.admobNativeAdCache.put(adSlot, ad);
            AdUtils.populateAdmobNativeView(context, ad, bannerLayout, nativeLayout);
        }
    }
}
