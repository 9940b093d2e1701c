package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenia.fpc.MainActivity;

import d.e.b.c.b.c_2;
import d.e.b.c.b.n_2;

/**
 * Banner listener for MainActivity. It swaps the placeholder for the ad on load and moves to
 * another network on the logged load failure.
 */
public class AdmobBannerListener2 extends c_2 {

    public final MainActivity activity;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adLayout;
    public final Context context;

    public AdmobBannerListener2(MainActivity activity, LinearLayout placeholderLayout, LinearLayout adLayout, Context context) {
        this.activity = activity;
        this.placeholderLayout = placeholderLayout;
        this.adLayout = adLayout;
        this.context = context;
    }

    @Override
    public void a(n_2 adError) {
        Log.d("admob_banner", "onAdFailedToLoad = " + adError.d());
        Log.d("admob_banner", "onAdFailedToLoad code = " + adError.b());

        // With "fb" configured, both layouts are hidden before the Unity banner is tried.
        // Otherwise the native banner is tried and the layouts are left untouched.
        if (AppPreferences.getSettingData().adNetwork.equals("fb")) {
            placeholderLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            MainActivity.showUnityBanner(context, adLayout, placeholderLayout);
        } else {
            MainActivity.loadNativeBannerFrom(activity, context, adLayout, placeholderLayout);
        }
    }

    @Override
    public void s() {
        Log.d("admob_banner", "onAdLoaded");
        placeholderLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        // The ad layout is shown even when MainActivity holds no banner view to add.
        if (activity.adMobBanner != null) {
            adLayout.addView(activity.adMobBanner);
        }
    }

    @Override public void o() {}
    @Override public void p() {}
    @Override public void r() {}
    @Override public void t() {}
}
