/*
 * Reacts to a Facebook interstitial shown from an AdActivity. On dismissal it starts loading the
 * next interstitial into the activity's fbInterstitialAd and reports success to the static reward
 * listener. The other callbacks only log.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdActivity activity;

    public FacebookInterstitialListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("fbInterstitialAd ", "onInterstitialDisplayed => ");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The reload is started before the result is reported, so the next interstitial begins
        // loading even if reporting fails.
        activity.fbInterstitialAd.loadAd();
        // Any exception thrown while reporting is caught and printed, so the dismissal log below
        // still runs.
        try {
            AdActivity.getRewardListener().onResult(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("fbInterstitialAd error", "onInterstitialDismissed => ");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("fbInterstitialAd error", "error => " + adError.getErrorCode() + "  " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.e("fbInterstitialAd ", "onAdLoaded => ");
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.e("fbInterstitialAd ", "onAdClicked => ");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.e("fbInterstitialAd ", "onLoggingImpression => ");
    }
}
