// Stand-in for Unity Ads 3 (no ad network here). initialize with a game id makes ads ready once the ready
// callback has run on the main Looper; an empty or null game id reports an error. show() reports start, then finish.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
    public static final String DEFAULT_PLACEMENT = "video";

    private static IUnityAdsListener listener;
    private static boolean initialized;
    private static boolean ready;

    private UnityAds() {
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED, INVALID_ARGUMENT, SHOW_ERROR
    }

    public static void initialize(Activity activity, final String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        initialized = gameId != null && !gameId.isEmpty();
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ready = initialized;
                if (listener == null) {
                    return;
                }
                if (initialized) {
                    listener.onUnityAdsReady(DEFAULT_PLACEMENT);
                } else {
                    listener.onUnityAdsError(UnityAdsError.INVALID_ARGUMENT, "No game id");
                }
            }
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setListener(IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void show(Activity activity) {
        show(activity, DEFAULT_PLACEMENT);
    }

    public static void show(Activity activity, String placementId) {
        // With no listener nothing is shown here; the SDK still shows the ad.
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "Not ready");
            return;
        }
        // Start and a completed finish fire inside show(); the SDK reports finish when the video
        // ends or is skipped.
        listener.onUnityAdsStart(placementId);
        listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
    }
}
