// Stand-in for Facebook Audience Network 5 (no ad network here): a native ad whose texts name its placement.
// registerViewForInteraction makes a click on the given views report onAdClicked.
package com.facebook.ads;

import android.view.View;

import java.util.List;

public abstract class NativeAdBase extends BaseAd {
    private NativeAdListener adListener;
    private List<View> clickableViews;

    NativeAdBase(String placementId) {
        super(placementId);
    }

    public void setAdListener(NativeAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    AdListener listener() {
        return adListener;
    }

    /**
     * Fixed texts built from the placement id, unlike the SDK, which returns the served ad's
     * content.
     */
    public String getAdvertiserName() {
        return "Advertiser " + getPlacementId();
    }

    public String getAdBodyText() {
        return "Sponsored content of " + getPlacementId();
    }

    public String getAdSocialContext() {
        return null;
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Open";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    void register(View adView, List<View> clickable) {
        unregisterView();
        clickableViews = clickable != null ? clickable : java.util.Collections.singletonList(adView);
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adListener != null) {
                        adListener.onAdClicked(NativeAdBase.this);
                    }
                }
            });
        }
        // Impression fires on registration; the SDK waits for the view to appear on screen.
        if (adListener != null) {
            adListener.onLoggingImpression(this);
        }
    }

    public void unregisterView() {
        if (clickableViews != null) {
            for (View view : clickableViews) {
                view.setOnClickListener(null);
            }
            clickableViews = null;
        }
    }
}
