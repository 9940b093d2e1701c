/*
 * Drives a full native ad from Facebook's ad SDK on Scratch_ads_Screen. A load hides the loading
 * layout. Only when the loaded ad is the constructor's NativeAd does it reveal the ad layout and
 * pass rendering to showFacebookNativeAd. Clicks flag the screen, run an AdClickTask, and call
 * startTimer unless the call to action contains "Install".
 */
package app.scratch;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

public class FbNativeAdListener implements NativeAdListener {

    public final Scratch_ads_Screen screen;
    public final FrameLayout loadingLayout;
    public final NativeAd nativeAd;
    public final FrameLayout adLayout;
    public final Activity activity;

    public FbNativeAdListener(Scratch_ads_Screen screen,
                       FrameLayout loadingLayout,
                       NativeAd nativeAd,
                       FrameLayout adLayout,
                       Activity activity) {
        this.screen = screen;
        this.loadingLayout = loadingLayout;
        this.nativeAd = nativeAd;
        this.adLayout = adLayout;
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        Log.d("fb_native", "onError " + adError.getErrorCode() + "  " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("FB native", "onAdClicked");

        screen.waitingForTask = true;
        screen.new AdClickTask().execute();
        // contains is case-sensitive: "Install Now" skips startTimer, while "install now" would
        // reach it.
        if (screen.adCallToAction.contains("Install")) {

        } else {
            Scratch_ads_Screen.startTimer(screen);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("FB native", "onLoggingImpression");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FB native", "onMediaDownloaded");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("FB native", "onAdLoaded");
        Log.d("fb_native", "onAdLoaded ");

        // Hidden before the identity check, so the loading layout goes away even for an ad this
        // listener was not built for.
        loadingLayout.setVisibility(View.GONE);


        // Reference comparison: a load reported for any other Ad instance leaves the ad layout
        // hidden.
        if (nativeAd != ad) {

            return;
        }

        adLayout.setVisibility(View.VISIBLE);

        Scratch_ads_Screen.showFacebookNativeAd(screen,activity,nativeAd,adLayout);

    }
}
