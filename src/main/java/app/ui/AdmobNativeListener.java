package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import d.e.b.c.b.c.n;

public final class AdmobNativeListener implements n.a_2 {
    public final FrameLayout bannerLayout;
    public final FrameLayout nativeLayout;
    public final Context context;


    public AdmobNativeListener(Context context, FrameLayout bannerLayout, FrameLayout nativeLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
        this.nativeLayout = nativeLayout;
    }

    @Override
    public void a(n ad) {
        Log.e("fbnative", "admob Native ad show : ");
        if (ad != null) {
            Log.d("Utill_native_ads","mintegral loaded ");
            // Cached under the current nativeAdSlot, so later binds of that slot reuse this ad
            // instead of loading again.
            AdUtils.admobNativeAdCache.put(AdUtils.nativeAdSlot, ad);
            AdUtils.populateAdmobNativeView(context, ad, bannerLayout, nativeLayout);
        }
    }
}
