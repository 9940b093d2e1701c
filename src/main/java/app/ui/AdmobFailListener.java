package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import d.e.b.c.b.c_2;

public final class AdmobFailListener extends c_2 {
    public final FrameLayout bannerLayout;
   public final Context context;
   public final FrameLayout nativeLayout;

    public AdmobFailListener(Context context, FrameLayout bannerLayout, FrameLayout nativeLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
        this.nativeLayout = nativeLayout;
    }

    @Override
    public void b(int i) {
        // Falls back to FB only when the provider is not fb. With fb, FB was already tried first.
        if (!AppPreferences.getSettingData().provider.equals("fb")) {
            AdUtils.loadFbNativeAd(context, bannerLayout, nativeLayout);
        }
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
