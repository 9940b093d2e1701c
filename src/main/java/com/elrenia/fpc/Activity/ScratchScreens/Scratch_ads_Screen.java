/*
 * The intent extras decide the ad format, and the settings' adsType decides the ad network. Ad
 * listener objects from app.scratch receive this screen and call back into showFacebookNativeAd,
 * inflateFacebookBanner or populateAdmobView, which record the call-to-action text and fill the ad
 * views. startTimer builds a ScreenCountdownTimer on this screen, and AdClickTask posts the click.
 * onResume reads the public flags waitingForTask, timerCancelPending and rewardPending, together
 * with AdUtils.rewardPending, to decide whether postScratchLog is sent with this card's diamonds
 * and id.
 */
package com.elrenia.fpc.Activity.ScratchScreens;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.ads.AdActivity;
import app.scratch.AdmobAdListener;
import app.scratch.AdmobBannerListener;
import app.scratch.AdmobFullScreenCallback;
import app.scratch.AdmobNativeLoader;
import app.scratch.BackClickListener;
import app.scratch.ClickApiCallback;
import app.scratch.CoinTaskCallback;
import app.scratch.FbNativeAdListener;
import app.scratch.FbNativeBannerAdListener;
import app.scratch.ScreenCountdownTimer;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import com.elrenia.fpc.App_Controller;
import com.elrenia.fpc.R;

/**
 * Shows the native or banner ad of a scratch card. A click on the ad sends the ad click and starts
 * the countdown. Back on this screen, the card's coins are claimed once the countdown has run out,
 * or once an app was installed from the ad.
 */
public class Scratch_ads_Screen extends AdActivity {

    /**
     * Static, so every instance shares it. Each Facebook banner load on a new screen replaces the
     * previous ad.
     */
    public static NativeBannerAd facebookBannerAd;
    public UnifiedNativeAd admobNativeAd;
    /**
     * adCallToAction comes from a Facebook ad and admobCallToAction from an AdMob ad. Both stay
     * empty until an ad has been shown.
     */
    public String adCallToAction = "", admobCallToAction = "";
    /**
     * Read and reset in onResume. waitingForTask gates the whole check there.
     */
    public boolean waitingForTask = false, timerCancelPending = false, rewardPending = false;
    /**
     * Only a starting value. startTimer replaces it with the configured duration.
     */
    public long timerDurationMillis = 1000;
    /**
     * Null until startTimer runs. onResume cancels it only when timerCancelPending is set, so that
     * flag needs startTimer to have run first.
     */
    public CountDownTimer timer;
    public String scratchId, advertise, note;
    public int diamonds;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_ads);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The key is spelled "scratche_id". Diamonds falls back to 0 when the extra is missing.
        // Both values are later sent with the scratch log.
        scratchId = getIntent().getStringExtra("scratche_id");
        diamonds = getIntent().getIntExtra("Diamonds", 0);
        // Must be present, because equals is called on it when the ad format is chosen.
        advertise = getIntent().getStringExtra("advertise");
        note = getIntent().getStringExtra("note");

        TextView coinText = findViewById(R.id.txt_coin);
        TextView noteText = findViewById(R.id.note_msg);
        FrameLayout nativeLoading = findViewById(R.id.frm_loading);
        FrameLayout nativeContainer = findViewById(R.id.flAdPlaceHolder);
        TextView bannerLoading = findViewById(R.id.txt_loading);
        LinearLayout bannerContainer = findViewById(R.id.ll_adview);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        noteText.setText(note);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));

        // "native" shows a native ad and any other value a banner. adsType "fb" picks Facebook and
        // any other value AdMob.
        boolean facebook = AppPreferences.getSettingData().adsType.equals("fb");
        // Each branch hides the loader of the placeholder it does not use, so only the chosen ad
        // area shows loading.
        if (advertise.equals("native")) {
            bannerLoading.setVisibility(View.GONE);
            if (facebook) {
                // The listener gets the loading frame and the container to fill. It gets this
                // screen as both context and callback target.
                NativeAd nativeAd = new NativeAd(this, AppPreferences.getSettingData().facebookNative);
                nativeAd.setAdListener(new FbNativeAdListener(this, nativeLoading, nativeAd, nativeContainer, this));
                nativeAd.loadAd();
            } else {
                // AdmobNativeLoader receives the loaded native ad, and AdmobAdListener gets the
                // loading frame for load events.
                new AdLoader.Builder(this, AppPreferences.getSettingData().admobNative)
                        .forUnifiedNativeAd(new AdmobNativeLoader(this, this, nativeLoading, nativeContainer))
                        .withAdListener(new AdmobAdListener(this, nativeLoading))
                        .build().loadAd(new AdRequest.Builder().build());
            }
        } else {
            nativeLoading.setVisibility(View.GONE);
            if (facebook) {
                // Kept in the static field, not a local.
                facebookBannerAd = new NativeBannerAd(this, AppPreferences.getSettingData().facebookNativeBannerId);
                facebookBannerAd.setAdListener(new FbNativeBannerAdListener(this, bannerLoading, bannerContainer, this));
                facebookBannerAd.loadAd();
            } else {
                // The AdMob banner is built in code. Its size comes from AdUtils.getAdSize, and it
                // is added to the container before loadAd.
                AdView adView = new AdView(this);
                adView.setAdSize(AdUtils.getAdSize(this));
                adView.setAdUnitId(AppPreferences.getSettingData().admobBannerId);
                adView.setAdListener(new AdmobBannerListener(this, bannerLoading, bannerContainer));
                bannerContainer.addView(adView);
                adView.loadAd(new AdRequest.Builder().build());
            }
        }
    }

    /**
     * Back from the ad: a countdown still running is stopped and the task counts as not done. A
     * finished countdown, or an app installed from the ad, claims the card's coins.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so a later resume cannot repeat the claim or the toast.
        if (waitingForTask) {
            waitingForTask = false;
            if (timerCancelPending) {
                timerCancelPending = false;
                // Stops the countdown so it cannot fire after the user has come back.
                timer.cancel();
            }
            // Either the screen's own flag or a nonzero AdUtils.rewardPending claims the coins.
            // Both are reset before the request, so a second resume posts nothing.
            if (rewardPending || AdUtils.rewardPending != 0L) {
                rewardPending = false;
                AdUtils.rewardPending = 0L;
                AdUtils.showProgressLoader(this);
                // The request carries this card's diamonds and scratchId. CoinTaskCallback handles
                // the answer on the main looper.
                App_Controller.getInstance().getApiService().postScratchLog(diamonds, scratchId).enqueue(new CoinTaskCallback(this));
            } else {
                Toast.makeText(this, "Your task is not completed, try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Runs for as many seconds as the settings' ads_click_time, so "5" gives 5000 ms.
     */
    public static void startTimer(Scratch_ads_Screen screen) {
        // adsClickTime must parse as an int, otherwise parseInt throws. Multiplying by 1000L keeps
        // the arithmetic in long, so "30" gives 30000 ms.
        screen.timerDurationMillis = Integer.parseInt(AppPreferences.getSettingData().adsClickTime) * 1000L;
        // The countdown ticks once per second and reports to this screen.
        screen.timer = new ScreenCountdownTimer(screen, screen.timerDurationMillis, 1000);
        screen.timer.start();
    }

    /**
     * Records the call-to-action text, then inflates the ad into adLayout together with this
     * screen's loading frame.
     */
    public static void showFacebookNativeAd(Scratch_ads_Screen screen, Activity activity, NativeAd nativeAd, FrameLayout adLayout) {
        screen.adCallToAction = nativeAd.getAdCallToAction();
        inflateCustomFbNativeAd(activity, nativeAd, adLayout, screen.findViewById(R.id.frm_loading));
    }

    /**
     * Same pattern as the native case: the call-to-action text is stored before the banner view is
     * filled.
     */
    public void inflateFacebookBanner(NativeBannerAd bannerAd, Activity activity, LinearLayout bannerContainer) {
        adCallToAction = bannerAd.getAdCallToAction();
        AdUtils.populateFbBannerView(bannerAd, activity, bannerContainer);
    }

    /**
     * Stores the call-to-action text, registers the asset views, fills in their text, then binds
     * the ad.
     */
    public void populateAdmobView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        admobCallToAction = nativeAd.getCallToAction();
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // Runs after every asset view is registered, so the SDK sees them as parts of this ad.
        adView.setNativeAd(nativeAd);
        if (nativeAd.getVideoController().hasVideoContent()) {
            // Video lifecycle callbacks are attached only when the ad has video content.
            nativeAd.getVideoController().setVideoLifecycleCallbacks(new AdmobFullScreenCallback(this));
        }
    }

    /**
     * Sends the ad click of this card. ClickApiCallback only logs the answer.
     */
    public class AdClickTask extends AsyncTask<Void, Void, Void> {

        /**
         * Only enqueues the call. The request runs asynchronously, so this background thread
         * returns immediately.
         */
        @Override
        public Void doInBackground(Void... params) {
            // Scratch_ads_Screen.this is the enclosing screen that the inner task holds. It
            // supplies scratchId and is passed to the callback.
            App_Controller.getInstance().getApiService().postAdsClick(true, scratchId).enqueue(new ClickApiCallback(Scratch_ads_Screen.this));
            return null;
        }
    }
}
