package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import d.e.b.c.b.c_2;
import app.ui.AppPreferences;

/**
 * On a native ad load failure, falls back to loadFbNativeAd with the same two containers.
 */
public class NativeAdFailListener extends c_2 {

    public final AdActivity activity;
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdFailListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void b(int i) {
        Log.e("fbnative", "admob Native ad failed to load: " + i);
        // The fallback runs only when adProvider is not "fb". adProvider must be non-null.
        if(!AppPreferences.getSettingData().adProvider.equals("fb")) {
            this.activity.loadFbNativeAd(this.primaryContainer, this.secondaryContainer);
        }
    }
}
