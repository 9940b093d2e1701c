/*
 * Shows a native banner ad from Facebook's ad SDK in a banner container on Scratch_ads_Screen, or
 * an error text view when loading fails. Rendering reads the screen's static facebookBannerAd
 * field, so that field must hold the loading ad before onAdLoaded fires. Clicks flag the screen as
 * waiting, run an AdClickTask, and call startTimer unless the call to action contains "Install".
 */
package app.scratch;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

public class FbNativeBannerAdListener implements NativeAdListener {

    public final Scratch_ads_Screen screen;
    public final TextView errorView;
    public final LinearLayout bannerContainer;
    public final Activity activity;

    public FbNativeBannerAdListener(Scratch_ads_Screen screen, TextView errorView, LinearLayout bannerContainer, Activity activity) {
        this.screen = screen;
        this.errorView = errorView;
        this.bannerContainer = bannerContainer;
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
        // Mirrors the visibility pair in onAdLoaded, so after a failure the error text takes the
        // banner's place.
        errorView.setVisibility(View.VISIBLE);
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // Only show the banner if the loaded ad is the current one
        if (Scratch_ads_Screen.facebookBannerAd == null || Scratch_ads_Screen.facebookBannerAd != ad) {
            // A stale load, after the static field was cleared or pointed at a newer ad, leaves
            // both views as they were.
            return;
        }

        errorView.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
        // The static field is passed rather than the ad argument; after the check above they are
        // the same object.
        screen.inflateFacebookBanner(Scratch_ads_Screen.facebookBannerAd, activity, bannerContainer);



    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
        screen.waitingForTask = true;
        screen.new AdClickTask().execute();
        if (screen.adCallToAction.contains("Install")) {

        } else {
            Scratch_ads_Screen.startTimer(screen);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");

    }
}
