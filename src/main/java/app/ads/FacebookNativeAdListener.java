/*
 * Finishes a native-ad load started by BaseListAdapter.loadNativeAd. When the ad it was built for
 * loads and the visibility checker still approves, it makes the container visible and hands the ad
 * to the adapter's bindNativeAd. Errors are only logged, which leaves the container as it was.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class FacebookNativeAdListener implements NativeAdListener {
    public final BaseListAdapter host;
    public final com.facebook.ads.NativeAd ad;
    public final BaseListAdapter.ItemChecker visibilityCheck;
    public final FrameLayout container;

    public FacebookNativeAdListener(BaseListAdapter host, com.facebook.ads.NativeAd ad, BaseListAdapter.ItemChecker visibilityCheck, FrameLayout container) {
        this.host = host;
        this.ad = ad;
        this.visibilityCheck = visibilityCheck;
        this.container = container;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        Log.d("fbnative", "error = "+error.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        // Ignores callbacks for any ad other than the one this listener was created with.
        if (ad != loadedAd) {
            return;
        }
        // The checker always receives position 0 here.
        if (visibilityCheck.isVisible(ad, 0)) {
            container.setVisibility(View.VISIBLE);
            host.bindNativeAd(ad, container);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
