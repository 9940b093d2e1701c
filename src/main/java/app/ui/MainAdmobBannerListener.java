/*
 * Drives the AdMob banner slot on MainActivity, switching between a placeholder layout and the ad
 * layout. A successful load hides the placeholder, shows the ad layout and attaches the activity's
 * adMobBanner if that view has no parent. A failed load falls back to another network, chosen by
 * the saved adsType setting.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenia.fpc.MainActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MainAdmobBannerListener extends AdListener {

    public final MainActivity activity;
    public final LinearLayout placeholderLayout;
    public final LinearLayout adLayout;
    public final Context context;

    public MainAdmobBannerListener(MainActivity activity, LinearLayout placeholderLayout, LinearLayout adLayout, Context context) {
        this.activity = activity;
        this.placeholderLayout = placeholderLayout;
        this.adLayout = adLayout;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("admob_banner", "onAdFailedToLoad = " + adError.getMessage());
        Log.d("admob_banner", "onAdFailedToLoad code = " + adError.getCode());

        // With adsType "fb", both layouts are hidden and the Unity banner is tried next. Any other
        // value goes on to the native banner. The equals call throws if adsType is null.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            placeholderLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            MainActivity.showUnityBanner(context, adLayout, placeholderLayout);
        } else {
            MainActivity.loadNativeBannerFrom(activity, context, adLayout, placeholderLayout);
        }
    }

    @Override
    public void onAdLoaded() {
        Log.d("admob_banner", "onAdLoaded");
        placeholderLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        // The ad layout is shown even when MainActivity holds no banner view to add. A refresh
        // finds the banner attached already.
        if (activity.adMobBanner != null && activity.adMobBanner.getParent() == null) {
            adLayout.addView(activity.adMobBanner);
        }
    }

    @Override public void onAdClicked() {}
    @Override public void onAdClosed() {}
    @Override public void onAdLeftApplication() {}
    @Override public void onAdOpened() {}
}
