// Stand-in for Google Mobile Ads 19 (no ad network here): a banner size.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored adaptive banner: the given width in dp, about a tenth as high (50 dp at least). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, Math.max(50, width / 10));
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
