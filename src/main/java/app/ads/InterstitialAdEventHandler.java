/*
 * Handles events from the activity's com.facebook.ads interstitial. The ad is shown as soon as it
 * loads, and the activity finishes when the ad is dismissed. On an error, control passes to
 * AdActivity.setupAdmobInterstitialFor. The displayed, clicked and impression events are only
 * logged.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdEventHandler implements InterstitialAdListener {

    public final AdActivity activity;

    public InterstitialAdEventHandler(AdActivity adActivity) {
        this.activity = adActivity;
    }

    @Override public void onInterstitialDisplayed(Ad ad) {
        Log.e("InterstitialAd " , "onInterstitialDisplayed => ");
    }

    @Override public void onInterstitialDismissed(Ad ad) {
        Log.e("InterstitialAd error", "onInterstitialDismissed => ");
        this.activity.finish();
    }

    @Override public void onError(Ad ad, AdError error) {
        Log.e("InterstitialAd error", "error => " + error.getErrorCode() + "  " + error.getErrorMessage());
        // The activity is not finished on this path, so it stays open while the AdMob setup runs.
        AdActivity.setupAdmobInterstitialFor(activity, activity);
    }



    @Override public void onAdLoaded(Ad ad) {
        Log.e("InterstitialAd ", "onAdLoaded => ");
        // show() is called only if the interstitial still reports itself loaded.
        if (this.activity.fbInterstitial.isAdLoaded()) {
            this.activity.fbInterstitial.show();
        }
    }

    @Override public void onAdClicked(Ad ad) {
        Log.e("InterstitialAd ", "onAdClicked => ");
    }

    @Override public void onLoggingImpression(Ad ad) {
        Log.e("InterstitialAd ", "onLoggingImpression => ");
    }
}
