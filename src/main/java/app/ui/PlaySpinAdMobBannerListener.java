/*
 * Shows PlaySpinActivity's AdMob banner when it loads by hiding the placeholder, revealing the
 * container and attaching the activity's adMobBanner view. Load failures are only logged. On
 * failure the placeholder stays visible and no other ad is requested.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenia.fpc.PlaySpinActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Banner callbacks; only onAdLoaded and onAdFailedToLoad do anything, the other overrides are empty.
 */
public class PlaySpinAdMobBannerListener extends AdListener {
    public final PlaySpinActivity playSpinActivity;
    public final LinearLayout placeholderView;
    /**
     * The banner view itself is added here on load; this listener never removes it.
     */
    public final LinearLayout adContainer;

    public PlaySpinAdMobBannerListener(PlaySpinActivity playSpinActivity, LinearLayout placeholderView, LinearLayout adContainer) {
        this.playSpinActivity = playSpinActivity;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdLoaded() {
        Log.d("admob_banner", "onAdLoaded");
        placeholderView.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The banner is read from the activity, not passed in. If adMobBanner is null, the
        // container is shown but stays empty.
        AdView banner = playSpinActivity.adMobBanner;
        // A second onAdLoaded() (a refresh) finds the banner attached already.
        if (banner != null && banner.getParent() == null) {
            adContainer.addView(banner);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Only the message and code are logged; the views keep whatever visibility they had.
        Log.d("admob_banner", "onAdFailedToLoad = " + error.getMessage());
        Log.d("admob_banner", "onAdFailedToLoad code = " + error.getCode());
    }

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdOpened() {}
}
