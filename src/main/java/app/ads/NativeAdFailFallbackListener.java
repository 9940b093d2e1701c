/*
 * AdMob native ad listener for load failures. It logs the error code and falls back to the
 * activity's loadCustomFbNativeAd for the same two containers, except when the settings' adsType
 * is "fb".
 */
package app.ads;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import app.ui.AppPreferences;

public class NativeAdFailFallbackListener extends AdListener {

    public final AdActivity activity;
    /**
     * The containers come from the caller and are forwarded unchanged to the fallback loader. The
     * listener never reads them itself.
     */
    public final FrameLayout primaryContainer;
    public final FrameLayout secondaryContainer;

    public NativeAdFailFallbackListener(AdActivity adActivity, FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.activity = adActivity;
        this.primaryContainer = frameLayout;
        this.secondaryContainer = frameLayout2;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.e("fbnative", "admob Native ad failed to load: " + errorCode);
        // Skipped when adsType is "fb". adsType must be non-null.
        if(!AppPreferences.getSettingData().adsType.equals("fb")) {
            this.activity.loadCustomFbNativeAd(this.primaryContainer, this.secondaryContainer);
        }
    }
}
