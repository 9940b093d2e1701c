/*
 * Receives a loaded unified native ad and makes it the screen's current ad. It inflates the
 * admob_nativefull layout as the ad's view, has Scratch_ads_Screen fill that view, and swaps the
 * placeholder for the ad container. The screen's admobNativeAd field is shared state, and each
 * load destroys the ad it held before replacing it.
 */
package app.scratch;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;
import com.elrenia.fpc.R;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class AdmobNativeLoader implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final Scratch_ads_Screen screen;
    public final Context context;
    public final FrameLayout placeholder;
    public final FrameLayout adContainer;

    public AdmobNativeLoader(Scratch_ads_Screen screen, Context context, FrameLayout placeholder, FrameLayout adContainer) {
        this.screen = screen;
        this.context = context;
        this.placeholder = placeholder;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
        // Release the previously shown ad before replacing it
        if (screen.admobNativeAd != null) {
            screen.admobNativeAd.destroy();
        }

        screen.admobNativeAd = nativeAd;
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_nativefull, null);
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        screen.populateAdmobView(nativeAd, adView);

        Log.e("admobNative", "admob Native ad show : ");

        // Clearing first keeps a single child in the container, so a repeat load replaces the
        // earlier ad view instead of stacking under it.
        adContainer.removeAllViews();
        adContainer.addView(adView);

    }
}
