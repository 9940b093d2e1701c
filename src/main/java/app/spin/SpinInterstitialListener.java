/*
 * Facebook interstitial listener for the lucky spin screen. An error or a dismissal clears
 * progress and calls initAdListenerStatic, and only a dismissal also posts
 * SpinInterstitialResultTask, which settles win or failure from AdUtils.rewardPending. Load,
 * click, display and impression events are only logged, so nothing here shows the ad.
 */
package app.spin;

import android.os.Handler;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.elrenia.fpc.Activity.Lucky_SpinActivity;

import app.ui.AdUtils;

/**
 * FB Interstitial Ad listener for Lucky_SpinActivity.
 */
public class SpinInterstitialListener implements InterstitialAdListener {

    public final Lucky_SpinActivity activity;
    public SpinInterstitialListener(Lucky_SpinActivity activity) { this.activity = activity; }

    @Override public void onAdClicked(Ad ad) { Log.d("fbInterstitialAd", "onAdClicked => "); }

    @Override
    public void onAdLoaded(Ad ad) { Log.d("fbInterstitialAd", "onAdLoaded => "); }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdUtils.dismissProgress();
        // Unlike a dismissal, an error posts no result task, so no win or failure is applied for
        // this ad.
        Lucky_SpinActivity.initAdListenerStatic(activity);
        Log.d("fbInterstitialAd", "error => " + adError.getErrorCode() + "  " + adError.getErrorMessage());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        AdUtils.dismissProgress();
        // initAdListenerStatic runs before the delayed task is posted, so it always happens ahead
        // of the result.
        Lucky_SpinActivity.initAdListenerStatic(activity);
        // The no-argument Handler binds to this thread's Looper. SpinInterstitialResultTask reads
        // rewardPending 1000 ms after dismissal, not immediately.
        Handler handler = new Handler();
        handler.postDelayed(new SpinInterstitialResultTask(this), 1000);
        Log.d("fbInterstitialAd", "onInterstitialDismissed => ");
    }

    @Override public void onInterstitialDisplayed(Ad ad) { Log.d("fbInterstitialAd", "onInterstitialDisplayed => "); }
    @Override public void onLoggingImpression(Ad ad)     { Log.d("fbInterstitialAd", "onLoggingImpression => "); }
}
