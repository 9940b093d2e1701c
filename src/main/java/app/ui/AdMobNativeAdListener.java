/*
 * Shows a freshly loaded AdMob unified native ad in place of a loading placeholder. The ad is kept
 * in a static field on PlaySpinActivity, so each new delivery replaces and destroys the previous
 * one. Binding then reads that shared field back rather than the callback argument.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.elrenia.fpc.PlaySpinActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public final class AdMobNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Context context;
    /**
     * placeholderView is the loading view that is hidden once an ad arrives; adContainer is the
     * frame the ad is bound into.
     */
    public final FrameLayout placeholderView;
    public final FrameLayout adContainer;

    public AdMobNativeAdListener(Context context, FrameLayout placeholderView, FrameLayout adContainer) {
        this.context = context;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd templateView) {
        // destroy() runs on the ad already in the shared static field before it is overwritten; on the
        // first delivery the field is null and this is skipped.
        UnifiedNativeAd unifiedNativeAd = PlaySpinActivity.unifiedNativeAd;

        if (unifiedNativeAd != null) {
            unifiedNativeAd.destroy();
        }
        PlaySpinActivity.unifiedNativeAd = templateView;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService("layout_inflater");
        Log.e("fbnative", "admob Native ad show : ");
        // The placeholder is hidden and the container shown before binding, so the bound ad
        // appears in a visible frame.
        placeholderView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The ad passed here is the one just stored in the static field, which at this point is
        // the callback's templateView.
        PlaySpinActivity.bindAdmobNativeAd(context, PlaySpinActivity.unifiedNativeAd, adContainer);
        Log.e("fbnative", "admob Native ad show : ");
    }
}
