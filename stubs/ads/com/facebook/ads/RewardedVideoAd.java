// Stand-in for Facebook Audience Network 5 (no ad network here): show() reports the completed video, then closed.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends BaseAd {
    private RewardedVideoAdListener adListener;

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(RewardedVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    AdListener listener() {
        return adListener;
    }

    public boolean show() {
        if (!consume()) {
            return false;
        }
        if (adListener != null) {
            adListener.onLoggingImpression(this);
            adListener.onRewardedVideoCompleted();
            adListener.onRewardedVideoClosed();
        }
        return true;
    }
}
