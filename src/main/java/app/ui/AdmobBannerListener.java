/*
 * Reacts to AdMob banner events for one placeholder and container pair. A load hides the
 * placeholder, shows the container and attaches the shared AdUtils.admobBannerView. A failure
 * starts the next network, chosen by the adsType setting. Together with FbNativeBannerListener,
 * adsType "fb" gives FB error then AdMob then Unity, and any other value gives AdMob failure then
 * FB then Unity.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class AdmobBannerListener extends AdListener {

    /**
     * These three objects are passed unchanged to whichever AdUtils loader runs after a failure.
     */
    public final LinearLayout placeholder;
    public final LinearLayout adContainer;
    public final Context context;

    public AdmobBannerListener(LinearLayout placeholder, LinearLayout adContainer, Context context) {
        this.placeholder = placeholder;
        this.adContainer = adContainer;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError errorCode) {
        Log.d("admob_banner", "onAdFailedToLoad = " + errorCode.getMessage());
        Log.d("admob_banner", "onAdFailedToLoad code = " + errorCode.getCode());
        // Unity starts with both views hidden; the FB path leaves visibility to that load.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            placeholder.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            AdUtils.initUnityBanner(context, adContainer, placeholder);
        } else AdUtils.loadFbNativeBanner(context, adContainer, placeholder);
    }

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdLeftApplication() {}

    @Override
    public void onAdLoaded() {
        Log.d("admob_banner", "onAdLoaded");
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The container is shown either way. The banner view is attached only when one is held
        // and not attached yet (a refresh loads it again).
        if (AdUtils.admobBannerView != null && AdUtils.admobBannerView.getParent() == null) {
            adContainer.addView(AdUtils.admobBannerView);
        }
    }

    @Override
    public void onAdOpened() {}
}
