/*
 * Handles Facebook native banner events for MainActivity's banner slot. A load that matches the
 * static MainActivity.nativeBannerAd swaps the placeholder for the ad layout and renders the ad
 * into it. An error moves on to the next ad network, chosen by the saved adsType. The other
 * callbacks only log.
 */
package app.ui;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.elrenia.fpc.MainActivity;

public class MainFbNativeBannerListener implements NativeAdListener {

    public final MainActivity activity;
    public final Context context;
    public final LinearLayout adLayout;
    public final LinearLayout placeholderLayout;

    public MainFbNativeBannerListener(MainActivity activity, Context context, LinearLayout adLayout, LinearLayout placeholderLayout) {
        this.activity = activity;
        this.context = context;
        this.adLayout = adLayout;
        this.placeholderLayout = placeholderLayout;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("fbnative", "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("fbnative", "Native ad is loaded and ready to be displayed!");
        // The == check ignores callbacks from an ad object that is no longer the current
        // nativeBannerAd, so a replaced ad is not rendered. The null check stops a null ad from
        // matching when no banner is set.
        if (MainActivity.nativeBannerAd != null && MainActivity.nativeBannerAd == ad) {
            placeholderLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.VISIBLE);
            MainActivity.renderNativeBanner(activity, MainActivity.nativeBannerAd, context, adLayout);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Under "fb" the chain runs native, then AdMob, then Unity, because MainAdmobBannerListener
        // sends AdMob failures to Unity. Otherwise both layouts are hidden and Unity is tried
        // directly.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            activity.loadAdMobBanner(context, adLayout, placeholderLayout);
        } else {
            placeholderLayout.setVisibility(View.GONE);
            adLayout.setVisibility(View.GONE);
            MainActivity.showUnityBanner(context, adLayout, placeholderLayout);
        }
        // This message is logged after the fallback call returns, so it follows anything that call
        // logs synchronously.
        Log.e("fbnative", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("fbnative", "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("fbnative", "Native ad finished downloading all assets.");
    }
}
