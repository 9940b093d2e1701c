/*
 * Reacts to an AdMob banner load on the menu screen. On success it hides the fallback layout,
 * shows the banner layout and attaches the shared banner view. On failure it moves to another ad
 * network chosen by the adsType setting: a Unity banner when the setting is "fb", otherwise a
 * Facebook banner. Both layouts are handed to the next loader so that loader can fill or hide
 * them.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.elrenia.fpc.MenuActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class MenuBannerAdListener extends AdListener {

    public final MenuActivity activity;
    public final LinearLayout bannerLayout, fallbackLayout;
    public final Context context;

    public MenuBannerAdListener(MenuActivity activity, LinearLayout fallbackLayout, LinearLayout bannerLayout, Context context) {
        this.activity = activity;
        this.fallbackLayout = fallbackLayout;
        this.bannerLayout = bannerLayout;
        this.context = context;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.d("admob_banner", "onAdFailedToLoad = " + loadAdError.getMessage());
        Log.d("admob_banner", "onAdFailedToLoad code = " + loadAdError.getCode());
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            // Both layouts are hidden before the Unity banner starts loading, so neither shows
            // during that load.
            fallbackLayout.setVisibility(View.GONE);
            bannerLayout.setVisibility(View.GONE);
            MenuActivity.initUnityBanner(context, bannerLayout, fallbackLayout);
        } else {
            MenuActivity.loadFacebookBannerFor(activity, context, bannerLayout, fallbackLayout);
        }
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {
        Log.d("admob_banner", "onAdLoaded");
        fallbackLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.VISIBLE);
        // The shared banner view is added only when set and not attached yet, as on a refresh.
        if (MenuActivity.admobBannerView != null && MenuActivity.admobBannerView.getParent() == null) {
            bannerLayout.addView(MenuActivity.admobBannerView);
        }
    }

    @Override
    public void onAdOpened() {

    }
}
