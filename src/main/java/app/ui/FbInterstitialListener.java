/*
 * Listens to Facebook ads SDK interstitial events for MainActivity. When an ad loads, the
 * activity's mainFbInterstitial is shown if it reports loaded. On an error, the code and message
 * are logged and MainActivity.initInterstitial is called again. The remaining callbacks only log.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elrenia.fpc.MainActivity;

public class FbInterstitialListener implements InterstitialAdListener {

    public final MainActivity activity;

    public FbInterstitialListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("InterstitialAd ", "onAdClicked => ");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("InterstitialAd ", "onAdLoaded => ");
        if (activity.mainFbInterstitial.isAdLoaded()) {
            activity.mainFbInterstitial.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("InterstitialAd error", "error => " + adError.getErrorCode() + "  " + adError.getErrorMessage());
        // A failed load goes straight back into interstitial setup, with the same activity passed
        // as both arguments.
        MainActivity.initInterstitial(activity, activity);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("InterstitialAd error", "onInterstitialDismissed => ");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("InterstitialAd ", "onInterstitialDisplayed => ");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("InterstitialAd ", "onLoggingImpression => ");
    }
}
