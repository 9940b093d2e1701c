package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/**
 * Full-screen ad callbacks for one AdActivity. Only onAdClosed() has an effect: it reloads and
 * reports. The rest only log or do nothing.
 */
public class AdmobFullScreenListener extends AdListener {
    public final AdActivity activity;

    public AdmobFullScreenListener(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        Log.d("Admob_full", "onAdLoaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Admob_full", "onAdFailedToLoad = " + adError.getMessage());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + adError.getCode());
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        // Starts the next load on admobInterstitialLocal first, then reports true no matter how
        // the ad ended.
        activity.admobInterstitialLocal.loadAd(new AdRequest.Builder().build());
        AdActivity.getRewardListener().onResult(true);
    }

    @Override
    public void onAdOpened() {

    }
}
