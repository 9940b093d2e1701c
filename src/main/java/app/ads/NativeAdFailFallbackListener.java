package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import d.e.b.c.b.c_2;
import app.ui.AppPreferences;

/**
 * Failure path paired with the no-media loader. It falls back to loadCustomFbNativeAd.
 */
public class NativeAdFailFallbackListener extends c_2 {

    public final AdActivity activity;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdFailFallbackListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void b(int i) {
        Log.e("fbnative", "admob Native ad failed to load: " + i);
        // Skipped when adProvider is "fb". adProvider must be non-null.
        if(!AppPreferences.getSettingData().adProvider.equals("fb")) {
            this.activity.loadCustomFbNativeAd(this.primaryContainer, this.secondaryContainer);
        }
    }
}
