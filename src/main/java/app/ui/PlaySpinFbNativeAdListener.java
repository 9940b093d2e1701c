/*
 * Displays a Facebook native ad inside PlaySpinActivity once it loads. The listener keeps the
 * NativeAd it was created for and ignores load callbacks for any other ad. Errors are logged under
 * two tags and start no fallback load.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.elrenia.fpc.PlaySpinActivity;

public class PlaySpinFbNativeAdListener implements NativeAdListener {
    public final PlaySpinActivity playSpinActivity;
    public final FrameLayout placeholderView;
    /**
     * The ad this listener displays; it is compared by reference with the ad passed to onAdLoaded.
     */
    public final NativeAd nativeAd;
    public final FrameLayout adContainer;

    public PlaySpinFbNativeAdListener(PlaySpinActivity playSpinActivity, FrameLayout placeholderView, NativeAd nativeAd, FrameLayout adContainer) {
        this.playSpinActivity = playSpinActivity;
        this.placeholderView = placeholderView;
        this.nativeAd = nativeAd;
        this.adContainer = adContainer;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB native", "onMediaDownloaded");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.d("fb_native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
        Log.e("FB native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB native", "onAdLoaded");
        Log.d("fb_native", "onAdLoaded ");

        // The placeholder is hidden before the identity check, so a callback for a different ad
        // still removes it while leaving the container unchanged.
        placeholderView.setVisibility(View.GONE);
        if (nativeAd != ad) {
            return;
        }
        adContainer.setVisibility(View.VISIBLE);
        // Inflation receives the stored nativeAd, which the check above has shown is the same
        // object as the loaded ad.
        PlaySpinActivity.inflateFbNative(playSpinActivity, nativeAd, adContainer);
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FB native", "onAdClicked");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB native", "onLoggingImpression");
    }
}
