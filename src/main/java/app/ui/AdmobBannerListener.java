package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import d.e.b.c.b.c_2;
import d.e.b.c.b.n_2;

public final class AdmobBannerListener extends c_2 {

    public final LinearLayout placeholder;
    public final LinearLayout adContainer;
    public final Context context;

    public AdmobBannerListener(LinearLayout placeholder, LinearLayout adContainer, Context context) {
        this.placeholder = placeholder;
        this.adContainer = adContainer;
        this.context = context;
    }

    @Override
    public void a(n_2 errorCode) {
        Log.d("admob_banner", "onAdFailedToLoad = " + errorCode.d());
        Log.d("admob_banner", "onAdFailedToLoad code = " + errorCode.b());
        // When Facebook is primary, AdMob was the fallback, so Unity comes next with both
        // containers hidden. Otherwise Facebook gets its turn, and its own failure handler ends at
        // Unity.
        if (AppPreferences.getSettingData().primaryAdNetwork.equals("fb")) {
            placeholder.setVisibility(View.GONE);
            adContainer.setVisibility(View.GONE);
            AdUtils.initUnityBanner(context, adContainer, placeholder);
        } else AdUtils.loadFbNativeBanner(context, adContainer, placeholder);
    }

    @Override
    public void o() {}

    @Override
    public void p() {}

    @Override
    public void r() {}

    @Override
    public void s() {
        Log.d("admob_banner", "onAdLoaded");
        placeholder.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        // The container is shown either way. The banner view is attached only when one is held.
        if (AdUtils.admobBannerView != null) {
            adContainer.addView(AdUtils.admobBannerView);
        }
    }

    @Override
    public void t() {}
}
