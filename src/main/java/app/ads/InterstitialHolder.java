/*
 * Holds process-wide static ad state: a Facebook interstitial, a finish callback that
 * UnityAdsCallbacks reports to, and one shared Unity listener created at class load.
 */
package app.ads;

import com.facebook.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;

public class InterstitialHolder {
    public static InterstitialAd interstitialAd;
    public static FinishCallback finishCallback;
    public static IUnityAdsListener unityListener = new UnityAdsCallbacks();

    public static FinishCallback getFinishCallback() {
        return finishCallback;
    }

    protected interface FinishCallback {
        void onFinished(boolean success);
    }
}
