package app.ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Interstitial callback that finishes the activity on a load failure and on close.
 */
public class FullScreenAdCallback extends AdListener {
    public final AdActivity activity;

    public FullScreenAdCallback(AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Logs the message and code of the error before closing.
        Log.d("Admob_full", "onAdFailedToLoad = " + loadAdError.getMessage());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + loadAdError.getCode());
        this.activity.finish();
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        Log.d("Admob_full", "onAdLoaded");
        // show() runs only when isLoaded() returns true.
        if (AdActivity.getAdmobInterstitial().isLoaded()) {
            AdActivity.getAdmobInterstitial().show();
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }

    @Override
    public void onAdOpened() {

    }
}
