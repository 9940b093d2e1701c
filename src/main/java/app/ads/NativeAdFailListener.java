/*
 * AdMob native ad listener for load failures. It logs the error code and falls back to the
 * activity's loadFbNativeAd for the same two containers, except when the settings' adsType is
 * "fb".
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import app.ui.AppPreferences;

public class NativeAdFailListener extends AdListener {

    public final AdActivity activity;
    /**
     * These are passed straight to loadFbNativeAd. This listener does not use them otherwise.
     */
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdFailListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
        // The fallback runs only when adsType is not "fb". adsType must be non-null.
        if(!AppPreferences.getSettingData().adsType.equals("fb")) {
            this.activity.loadFbNativeAd(this.primaryContainer, this.secondaryContainer);
        }
    }
}
