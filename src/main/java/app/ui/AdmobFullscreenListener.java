/*
 * Reacts to AdMob interstitial load events for MainActivity. A failed load logs the message and
 * code, then hands over to MainActivity.showUnityAdsFrom. A finished load shows the static
 * interstitial at once if it reports loaded. The remaining callbacks do nothing.
 */
package app.ui;

import android.util.Log;

import com.elrenia.fpc.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdmobFullscreenListener extends AdListener {

    public final MainActivity activity;

    public AdmobFullscreenListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Admob_full", "onAdFailedToLoad = " + adError.getMessage());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + adError.getCode());
        // This fallback is reached only through a load failure; a successful load never calls it.
        MainActivity.showUnityAdsFrom(activity);
    }

    @Override
    public void onAdLoaded() {
        Log.d("Admob_full", "onAdLoaded");
        // getInterstitialAd() is called twice, so both calls must return the same object for
        // show() to act on the checked one.
        if (MainActivity.getInterstitialAd().isLoaded()) {
            MainActivity.getInterstitialAd().show();
        }
    }

    @Override public void onAdClicked() {}
    @Override public void onAdClosed() {}
    @Override public void onAdLeftApplication() {}
    @Override public void onAdOpened() {}
}
