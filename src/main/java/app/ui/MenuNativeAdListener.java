/*
 * Handles a Facebook native banner on the menu screen. When an ad loads, it hides the fallback and
 * renders the ad into the ad layout, but only if that ad is the one currently held in
 * MenuActivity.nativeBannerAd. On error it falls back to another network chosen by the adsType
 * setting: AdMob when the setting is "fb", otherwise Unity, after hiding both layouts. The
 * remaining callbacks only log.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.elrenia.fpc.MenuActivity;

public class MenuNativeAdListener implements NativeAdListener {

    public final MenuActivity activity;
    public final Context context;
    public final LinearLayout adLayout, fallbackLayout;

    public MenuNativeAdListener(MenuActivity activity, Context context, LinearLayout adLayout, LinearLayout fallbackLayout) {
        this.activity = activity;
        this.context = context;
        this.adLayout = adLayout;
        this.fallbackLayout = fallbackLayout;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            // The same two layouts are handed on so the AdMob loader can fill or hide them.
            activity.loadAdmobBanner(context, adLayout, fallbackLayout);
        } else {
            fallbackLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            MenuActivity.initUnityBanner(context, adLayout, fallbackLayout);
        }

        // Ad error callback
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed

        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // A load event for an ad that has since been cleared or replaced returns early, so it
        // cannot overwrite the current ad's layout.
        if (MenuActivity.nativeBannerAd == null || MenuActivity.nativeBannerAd != ad) {
            return;
        }
        fallbackLayout.setVisibility(View.GONE);
        adLayout.setVisibility(View.VISIBLE);
        MenuActivity.renderNativeBannerFor(activity, MenuActivity.nativeBannerAd, context, adLayout);
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
