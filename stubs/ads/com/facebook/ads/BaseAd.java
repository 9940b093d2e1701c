// Stand-in for Facebook Audience Network 5 (no ad network here): the load every ad shares. A load with a
// placement id succeeds (onAdLoaded posted to the main Looper); an empty or null id fails through onError.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class BaseAd implements Ad {
    private final String placementId;
    private boolean loaded, destroyed;

    BaseAd(String placementId) {
        this.placementId = placementId;
    }

    abstract AdListener listener();

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public void loadAd() {
        loaded = false;
        final boolean usable = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = usable && !destroyed;
                AdListener listener = listener();
                if (listener == null || destroyed) {
                    return;
                }
                if (usable) {
                    listener.onAdLoaded(BaseAd.this);
                } else {
                    listener.onError(BaseAd.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No placement id"));
                }
            }
        });
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }

    /** A destroyed ad holds no load and reports nothing more. */
    @Override
    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    /** Takes the loaded ad for showing: false when there is none. */
    boolean consume() {
        boolean was = loaded;
        loaded = false;
        return was;
    }
}
