/*
 * Drives the splash interstitial from AdMob events. The progress dialog is dismissed both when the
 * ad loads and when it fails, and a loaded ad is shown at once. The move to the main screen waits
 * until the shown ad is closed, and happens at once if loading fails.
 */
package app.ui;

import android.util.Log;

import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.SplashActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Both the load-failure path and onAdClosed() move on to MainActivity, passing the notification
 * type from the splash screen.
 */
public class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdUtils.dismissProgress();
        Log.d("Admob_full", "onAdFailedToLoad = " + loadAdError.getMessage());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + loadAdError.getCode());

        MainActivity.startMainActivity(activity, SplashActivity.getNotificationType(activity));
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        MainActivity.startMainActivity(activity, SplashActivity.getNotificationType(activity));
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        AdUtils.dismissProgress();
        // show() is only called when getInterstitialAd reports that the ad is loaded.
        if (SplashActivity.getInterstitialAd().isLoaded()) {
            SplashActivity.getInterstitialAd().show();
        }

        Log.d("Admob_full", "onAdLoaded");
    }

    @Override
    public void onAdOpened() {

    }
}
