// Stand-in for Google Mobile Ads 19 (no ad network here): the callbacks of banners, interstitials and native loads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
        onAdFailedToLoad(error.getCode());
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdImpression() {
    }

    /** An ad being loaded: the listener it has when the load completes, and what loading gives it. */
    interface Load {
        AdListener listener();

        void loaded();
    }

    /** Posts the outcome of a load to the main Looper: loaded, or failed when the unit id is empty. */
    static void postLoad(String adUnitId, final Load load) {
        final LoadAdError error = LoadAdError.forUnit(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = load.listener();
                if (error == null) {
                    load.loaded();
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                } else if (listener != null) {
                    listener.onAdFailedToLoad(error);
                }
            }
        });
    }

    /** What a click on a shown ad reports. */
    static void click(AdListener listener) {
        if (listener != null) {
            listener.onAdClicked();
            listener.onAdOpened();
            listener.onAdLeftApplication();
        }
    }
}
