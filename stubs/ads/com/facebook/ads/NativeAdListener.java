// Stand-in for Facebook Audience Network 5 (no ad network here): the callbacks of native and native banner ads.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
