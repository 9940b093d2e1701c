// Stand-in for Unity Ads 3 (no ad network here): a banner load gives a plain view once Unity Ads is initialized
// and a placement id is given (posted to the main Looper), else an error; a click on the view reports it.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.unity3d.ads.UnityAds;

public final class UnityBanners {
    private static IUnityBannerListener listener;
    private static String loadedPlacement;

    private UnityBanners() {
    }

    public static void setBannerListener(IUnityBannerListener bannerListener) {
        listener = bannerListener;
    }

    public static void loadBanner(final Activity activity, final String placementId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!UnityAds.isInitialized() || placementId == null || placementId.isEmpty()) {
                    listener.onUnityBannerError("No banner for " + placementId);
                    return;
                }
                loadedPlacement = placementId;
                View banner = new View(activity);
                banner.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onUnityBannerClick(placementId);
                    }
                });
                listener.onUnityBannerLoaded(placementId, banner);
            }
        });
    }

    public static void destroy() {
        if (loadedPlacement != null && listener != null) {
            listener.onUnityBannerUnloaded(loadedPlacement);
        }
        loadedPlacement = null;
    }
}
