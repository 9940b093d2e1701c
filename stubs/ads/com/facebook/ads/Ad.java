// Stand-in for Facebook Audience Network 5 (no ad network here): any ad.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    boolean isAdLoaded();

    void destroy();
}
