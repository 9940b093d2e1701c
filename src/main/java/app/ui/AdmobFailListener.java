/*
 * Logs an AdMob native ad failure and, unless the ads type is "fb", retries the same two layouts
 * with a Facebook native ad.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;

public final class AdmobFailListener extends AdListener {
    public final FrameLayout bannerLayout;
   public final Context context;
   public final FrameLayout nativeLayout;

    public AdmobFailListener(Context context, FrameLayout bannerLayout, FrameLayout nativeLayout) {
        this.context = context;
        this.bannerLayout = bannerLayout;
        this.nativeLayout = nativeLayout;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        // The opposite test sits in FbNativeListener.onError, so for a given adsType only one
        // listener falls back to the other network.
        if (!AppPreferences.getSettingData().adsType.equals("fb")) {
            AdUtils.loadFbNativeAd(context, bannerLayout, nativeLayout);
        }
        Log.e("fbnative", "admob Native ad failed to load: " + i);
    }
}
