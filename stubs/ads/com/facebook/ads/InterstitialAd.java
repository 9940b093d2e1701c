// Stand-in for Facebook Audience Network 5 (no ad network here): show() reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends BaseAd {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    AdListener listener() {
        return adListener;
    }

    /**
     * Dismissed fires within show(); the real SDK waits for the user closing it.
     */
    public boolean show() {
        if (!consume()) {
            return false;
        }
        if (adListener != null) {
            adListener.onInterstitialDisplayed(this);
            adListener.onLoggingImpression(this);
            adListener.onInterstitialDismissed(this);
        }
        return true;
    }
}
