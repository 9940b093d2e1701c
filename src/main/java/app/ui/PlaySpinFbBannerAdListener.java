/*
 * Handles a Facebook native banner load for PlaySpinActivity. On success it displays the ad only
 * if it is the one currently held in the static PlaySpinActivity.fbBannerAd. On error it falls
 * back to loading an AdMob banner into the same container and placeholder. The remaining callbacks
 * only log.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.elrenia.fpc.PlaySpinActivity;

public class PlaySpinFbBannerAdListener implements NativeAdListener {
    public final PlaySpinActivity playSpinActivity;
    /**
     * context is handed both to the AdMob fallback and to banner inflation, separately from the
     * activity.
     */
    public final Context context;

    public final LinearLayout adContainer;
    public final LinearLayout placeholderView;

    /**
     * The argument order is container before placeholder, the reverse of the AdMob banner
     * listener's constructor.
     */
    public PlaySpinFbBannerAdListener(PlaySpinActivity playSpinActivity, Context context, LinearLayout adContainer, LinearLayout placeholderView) {
        this.playSpinActivity = playSpinActivity;
        this.context = context;
        this.adContainer = adContainer;
        this.placeholderView = placeholderView;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        playSpinActivity.loadAdmobBanner(context, adContainer, placeholderView);
        // The AdMob fallback has already been started just above, before this log line.
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        NativeBannerAd bannerAd = PlaySpinActivity.fbBannerAd;
        // The reference check ignores a callback for an ad that is no longer in the static field.
        // A null field also skips display, leaving the placeholder showing.
        if (bannerAd != null && bannerAd == ad) {
            placeholderView.setVisibility(View.GONE);
            adContainer.setVisibility(View.VISIBLE);
            // Inflation reads the static field again, which at this point is the same object as
            // the callback's ad.
            PlaySpinActivity.inflateFbBanner(playSpinActivity, PlaySpinActivity.fbBannerAd, context, adContainer);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
