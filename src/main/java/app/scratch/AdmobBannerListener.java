/*
 * Keeps a banner container and a loading text view in step with banner ad events on
 * Scratch_ads_Screen: a load shows the banner and hides the text, and a failure does the reverse.
 * Opening the ad flags the screen as waiting, runs an AdClickTask and calls startTimer, while a
 * click only logs.
 */
package app.scratch;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

import com.google.android.gms.ads.AdListener;

public class AdmobBannerListener extends AdListener {

    public final Scratch_ads_Screen screen;
    public final TextView loadingView;
    public final LinearLayout bannerContainer;

    public AdmobBannerListener(Scratch_ads_Screen screen, TextView loadingView, LinearLayout bannerContainer) {
        this.screen = screen;
        this.loadingView = loadingView;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // These two calls mirror onAdLoaded, so whichever outcome arrives last decides which of
        // the two views is visible.
        loadingView.setVisibility(View.VISIBLE);
        bannerContainer.setVisibility(View.GONE);
        Log.d("admob_banner", "Banner---onAdFailedToLoad: " + errorCode);
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.d("admob_banner", "admob banner click!");

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdLoaded() {
        loadingView.setVisibility(View.GONE);
        bannerContainer.setVisibility(View.VISIBLE);
        Log.d("admob_banner", "Banner---onAdLoad: ");
    }

    @Override
    public void onAdOpened() {
        Log.d("admob_banner", "admob banner onAdOpened!");
        // Unlike the native ad listeners, this path calls startTimer with no check of the call to
        // action.
        screen.waitingForTask = true;
        screen.new AdClickTask().execute();
        Scratch_ads_Screen.startTimer(screen);
    }
}
