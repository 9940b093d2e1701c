/*
 * Runs the ad plumbing and shared UI helpers for the app's screens, which extend this activity.
 * Unity Ads, Facebook Audience Network and AdMob are loaded by loadAds, initRewardedAds and the
 * native-ad loaders, and the settings from AppPreferences choose which network is tried first.
 * loadAds must run before showInterstitialAd, and initRewardedAds before showRewardedAd, because
 * those methods dereference the ad objects without checks. Network calls go through runWithLoading
 * or runWithLoadingMaybe, which raise pendingRequests and show the spinner. checkResponse,
 * checkResponseStatus or handleFailure lower the count again. The static rewardListener is shared
 * by every instance and receives the outcome of whichever show call ran last.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import com.cears.utility.Encrypt;
import com.facebook.ads.Ad;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.elrenia.fpc.App_Controller;
import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ads.progress.ProgressDialog;
import app.binding.DialogCommonBinding;
import app.config.ApiService;
import app.model.ApiResponse;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Base activity for the app's screens. All dialog helpers below write the same dialog field, and
 * onCreate must have run before any helper that touches progressDialog or clickSound.
 */
@SuppressLint("Registered")
public class AdActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Loaded in onCreate with clickSoundListener attached, so starting it on a view plays the
     * click sound on each repeat of the animation.
     */
    public Animation bounceAnimation;
    public Encrypt encrypt;
    /**
     * Set through setFailureCallback. handleFailure calls it for HTTP 401 and for every code other
     * than 402 and 403.
     */
    public FailureCallback failureCallback;
    /**
     * Holds the dialog built most recently by any of the show*Dialog helpers. The click handlers
     * dismiss through this field when they run, not through the dialog that created them.
     */
    public Dialog dialog;
    public MediaPlayer clickSound;
    /**
     * A spinner that cannot be cancelled, built in onCreate. It is shown when pendingRequests goes
     * from 0 to 1 and dismissed when the count falls back to 0.
     */
    public ProgressDialog progressDialog;
    /**
     * Registered in onCreate through registerAdClickReceiver and unregistered in onDestroy.
     */
    public IntentBroadcastReceiver adReceiver;
    /**
     * Disposed in onDestroy and returnToSplash. After dispose(), an RxJava CompositeDisposable
     * disposes anything added to it later, so a screen that has gone to the splash cannot start
     * new tracked subscriptions.
     */
    public io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Number of requests waiting for a result. Example: two runWithLoading calls make it 2 and
     * show the spinner on the first; one checkResponse brings it to 1 and the spinner stays; a
     * second brings it to 0 and dismisses it. Decrements are clamped so the count never goes below
     * 0.
     */
    public int pendingRequests = 0;

    /**
     * Static, so it is shared across all AdActivity instances. showRewardedAd and
     * showInterstitialAd overwrite it, and unityAdsListener, along with callers of
     * getRewardListener, report to whichever callback was stored last.
     */
    public static ResultCallback rewardListener;
    /**
     * Assigned only by setupAdmobInterstitial, and replaced on every call to it.
     */
    public static com.google.android.gms.ads.InterstitialAd admobInterstitial;
    /**
     * Read and updated only by the OK button of showDialogWithImage. The limit is re-read from
     * settings on every tap.
     */
    public int adClickCounter = 0, adClickLimit;
    /**
     * Filled by the broadcast receiver registered in onCreate when an intent carries the
     * notification message extra.
     */
    public String pendingMessage;
    public String admobInterstitialId = "";
    public static com.google.android.gms.ads.formats.UnifiedNativeAd admobNativeAd;

    /**
     * Last AdMob native view inflated by populateAdmobNativeAd or
     * populateAdmobNativeAdWithoutMedia. Both write this same static field.
     */
    public static UnifiedNativeAdView nativeAdView;

    public static String admobNativeId = "";

    public static String fbNativeId = "";

    /**
     * Only the repeat callback does anything, so the sound plays when the animation repeats, not
     * when it starts or ends.
     */
    public Animation.AnimationListener clickSoundListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(final Animation animation) {

        }

        @Override
        public void onAnimationRepeat(final Animation animation) {

            // clickSound is released and set to null in onDestroy, so this must not run after the
            // activity is destroyed.
            AdActivity.this.clickSound.start();
        }

        @Override
        public void onAnimationEnd(final Animation animation) {

        }
    };
    public String adUnitIdFb = "";
    public ApiService appComponent;
    public String adUnitIdFA = "";
    public RewardedVideoAd rewardedVideoAdFA;
    public RewardedVideoAd rewardedVideoAd;
    public boolean isFATemInitialized = false;
    /**
     * Passed to UnityAds.initialize in loadAds and initRewardedAds, and set again by
     * showInterstitialAd, so Unity outcomes reach the static rewardListener.
     */
    public IUnityAdsListener unityAdsListener = new IUnityAdsListener() {
        @Override
        public void onUnityAdsReady(final String placementId) {

            Log.e("UnityAds", "onUnityAdsReady");
        }

        @Override
        public void onUnityAdsStart(final String placementId) {
            Log.e("UnityAds", "onUnityAdsStart");

        }

        @Override
        public void onUnityAdsFinish(final String placementId,
                final UnityAds.FinishState result) {
            // Only COMPLETED reports to rewardListener, with true. SKIPPED and ERROR only log, so
            // the caller gets no result for those outcomes.
            switch (result) {
                case COMPLETED:
                    // rewardListener is used without a null check, so showRewardedAd or
                    // showInterstitialAd must already have stored one.
                    rewardListener.onResult(true);
                    Log.e("UnityAds Finished", "Finished" + result);
                    break;
                case SKIPPED:
                    Log.e("UnityAds Skipped", "Skipped");

                    break;
                case ERROR:
                    Log.e("UnityAds Error!", "Error!");

                    break;
            }

            Log.e("UnityAds", "onUnityAdsFinished" + result);

        }

        @Override
        public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message) {
            Log.e("UnityAds", "onUnityAdsError");

            Log.e("UnityAds", "onUnityAdsError: " + message);
            // On a Unity error, the Facebook interstitial from loadAds is shown if
            // loaded. Otherwise the caller gets false.
            if (fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
            } else {
                rewardListener.onResult(false);
            }
        }

    };
    /**
     * Built in initRewardedAds around the same AdmobRewardedListener used for loading, and passed
     * to admobRewarded.show in showRewardedAd.
     */
    public RewardedAdCallback admobRewardCallback;
    public RewardedAd admobRewarded;
    public String rewardedAdId = "";
    /**
     * The AdMob interstitial of loadAds, kept per activity. It is separate from the static
     * admobInterstitial that setupAdmobInterstitial builds.
     */
    public com.google.android.gms.ads.InterstitialAd admobInterstitialLocal;
    /**
     * Built by loadFbInterstitial; fbInterstitialAd is the one built by loadAds. Both are
     * destroyed in onDestroy.
     */
    public InterstitialAd fbInterstitial;
    public InterstitialAd fbInterstitialAd;
    /**
     * Static; used as the inflate parent in inflateFbNativeAd and as the layout argument to
     * AdOptionsView in both Facebook inflaters.
     */
    public static NativeAdLayout nativeAdLayout;

    public String interstitialFB = "";
    public InterstitialAd interstitialAd;
    public boolean rewardEarned;


    public static com.google.android.gms.ads.InterstitialAd getAdmobInterstitial() {
        return admobInterstitial;
    }
    /**
     * Lets listener classes report a result to the callback that the last show call stored.
     */
    public static ResultCallback getRewardListener() {
        return rewardListener;
    }

    /**
     * Reached from handleFailure on HTTP 402. The OK tap waits 800 ms and then opens the store
     * listing through the market scheme. If no app handles that, the ActivityNotFoundException
     * branch opens the web URL instead. This listener never dismisses the dialog.
     */
    private void showForceUpdateDialog() {
        try {
            showDialogWithListener
                    (this.getString
                                    (R.string.attention_please),
                                    this.getString
                                    (R.string.force_update_msg), this.getString
                                    (R.string.ok), v -> new Handler().postDelayed(() -> {
                                        try {
                                            Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=" +
                                                            AdActivity.this.getPackageName()));
                                            AdActivity.this.startActivity(i); //GOTO playstore
                                        } catch (final ActivityNotFoundException e) {//website
                                            Intent i = new Intent(android.content.Intent.ACTION_VIEW,
                                                    Uri.parse
                                                            ("https://play.google.com/store/apps/details?id=" +
                                                                    AdActivity.this.getPackageName()));
                                            AdActivity.this.startActivity(i);
                                        }

                                    }, 800));
        } catch (final Exception e) {
            // The surrounding try covers only building and showing the dialog. The delayed
            // runnable runs later, outside it.
            Log.e("onForceUpdate", String.valueOf(e));
        }
    }


    /**
     * Same clamped decrement as in checkResponse. handleFailure uses it to settle one request.
     */
    private void dismissLoading() {
        this.pendingRequests--;
        if (this.pendingRequests <= 0) {
            this.pendingRequests = 0;
            this.progressDialog.dismiss();
        }
    }

    /**
     * Reached from handleFailure on HTTP 403. OK only dismisses, so the user stays on the screen.
     */
    private void showMaintenanceDialog() {

        this.showSimpleDialog(getString(R.string.attention_please),
                this.getString(R.string.under_maintenance_msg), this
                        .getString(R.string.ok), true);
    }

    /**
     * Static entry point for the private setupAdmobInterstitial. The ad is built with the given
     * context, while its listener receives ctx.
     */
    public static void setupAdmobInterstitialFor(final AdActivity ctx,
            final Context context) {
        ctx.setupAdmobInterstitial(context);
    }

    /**
     * Called from showDialogWithImage when the tap count reaches the limit. Every call creates a
     * new Facebook interstitial and overwrites fbInterstitial. The listener is attached after
     * loadAd has been called.
     */
    public void loadFbInterstitial() {
        interstitialFB = AppPreferences.getSettingData().facebookInterstitialId;
        this.fbInterstitial = new InterstitialAd(this, interstitialFB);

        this.fbInterstitial.loadAd();
        Log.e("InterstitialAd", "setAdListener");
        this.fbInterstitial.setAdListener(new InterstitialAdEventHandler(this));
    }

    public boolean isNetworkAvailable() {
        // When offline, shows the common dialog, whose OK button closes this activity and the ones
        // below it in the task.
        if (!AdUtils.isNetworkAvailable(this)) {
            showCommonDialog(getString(R.string.no_internet),
                    getString(R.string.connection_error_msg),
                    getString(R.string.ok), true);
            return false;
        } else {
            return true;
        }

    }

    /**
     * Re-applied from onWindowFocusChanged each time the window regains focus. The API-level guard
     * is needed because IMMERSIVE_STICKY exists only from KitKat on.
     */
    public void makeFullScreen() {
        // Hide the status bar and navigation bar.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Sticky immersive mode
                View decorView = getWindow().getDecorView();
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } catch (final Exception e) {
            Log.e("makeFullScreen", String.valueOf(e));

        }

    }

    /**
     * Disposes tracked subscriptions first, so results still in flight do not reach this screen,
     * then clears the login flag before launching the splash.
     */
    public void returnToSplash() {
        this.disposables.dispose();
        AppPreferences.setLogin(false);
        SplashActivity.launchSplash(this);
    }

    /**
     * Reads each id from settings: the Unity id from unityVideoReward, the AdMob interstitial
     * from admobInterstitialId, and the Facebook interstitial from facebookInterstitialId. Both
     * interstitials are built only once per activity, but the Facebook listener is replaced on
     * every call.
     */
    public void loadAds() {

        // The last argument is Unity's test-mode flag, here off. This runs on every call, not only
        // the first.
        UnityAds.initialize(this, String.valueOf(AppPreferences.getSettingData().unityVideoReward),
                this.unityAdsListener, false);
        // App_Controller.initialized is a static flag. The first call that finds Unity initialized
        // may show one Unity ad if one is ready, and it sets the flag even when nothing was shown,
        // so later calls skip this block.
        if (UnityAds.isInitialized()) {
            if (!App_Controller.initialized) {
                if (UnityAds.isReady()) {
                    UnityAds.show(this);
                }

                App_Controller.initialized = true;
            }
        }
        // The AdMob interstitial is requested before its AdmobFullScreenListener is attached. The
        // listener receives this activity.
        if (this.admobInterstitialLocal == null) {
            String interstitial = AppPreferences.getSettingData().admobInterstitialId;
            this.admobInterstitialLocal = new com.google.android.gms.ads.InterstitialAd(this);
            this.admobInterstitialLocal.setAdUnitId(interstitial);
            AdRequest adRequest = new AdRequest.Builder().build();
            this.admobInterstitialLocal.loadAd(adRequest);
            this.admobInterstitialLocal.setAdListener(new AdmobFullScreenListener(this));
        }
        if (this.fbInterstitialAd == null) {
            interstitialFB = AppPreferences.getSettingData().facebookInterstitialId;
            // The id comes from settings every time this block runs. Later calls reuse the
            // existing instance and do not read the id again.
            Log.d("fbInterstitialAd", "ad_id" + interstitialFB);
            this.fbInterstitialAd = new InterstitialAd(this, interstitialFB);
            this.fbInterstitialAd.loadAd();
        }
        Log.e("fbInterstitialAd", "setAdListener");

        this.fbInterstitialAd.setAdListener(new FacebookInterstitialListener(this));
    }

    /**
     * Builds fresh AdMob and Facebook rewarded loaders on every call, replacing the previous ones
     * (the Facebook one is destroyed first). The AdMob id comes from admobRewardId and the Facebook
     * id from facebookRewardVideo.
     */
    public void initRewardedAds() {

        UnityAds.initialize(this, String.valueOf(AppPreferences.getSettingData().unityVideoReward),
                this.unityAdsListener, false);
        if (UnityAds.isInitialized()) {
            if (!App_Controller.initialized) {
                if (UnityAds.isReady()) {
                    UnityAds.show(this);
                }

                App_Controller.initialized = true;
            }
        }
        // A single AdmobRewardedListener serves both the load request and the reward callback
        // built just below.
        rewardedAdId = AppPreferences.getSettingData().admobRewardId;
        this.admobRewarded = new RewardedAd(this, rewardedAdId);
        AdmobRewardedListener admobRewardedListener = new AdmobRewardedListener(this);
        AdRequest adRequest = new AdRequest.Builder().build();
        this.admobRewarded.loadAd(adRequest, admobRewardedListener);

        this.admobRewardCallback =
                new AdmobRewardCallback(this, admobRewardedListener);

        // The same id field is reused for the Facebook rewarded video id.
        this.rewardedAdId = AppPreferences.getSettingData().facebookRewardVideo;
        Log.d("rewardedVideo", "fb Reward_id = " + rewardedAdId);

        // The previous Facebook rewarded ad is destroyed before the field is replaced, so only one
        // remains for onDestroy to release.
        if (this.rewardedVideoAd != null) {
            this.rewardedVideoAd.destroy();
        }
        this.rewardedVideoAd = new RewardedVideoAd(this, this.rewardedAdId);
        this.rewardedVideoAd.setAdListener(new FacebookRewardedVideoListener(this));
        this.rewardedVideoAd.loadAd();

    }

    /**
     * Chooses the network from the adsType setting: "fb" gives the Facebook full layout, and any
     * other value the AdMob layout with media. adsType must not be null, since equals is called on
     * it.
     */
    public void showNativeAds(FrameLayout adContainer, FrameLayout shimmerContainer) {

        Log.d("Utill_native_ads", " full ads_type " + AppPreferences.getSettingData().adsType);
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            this.loadFbNativeAd(adContainer, shimmerContainer);
        } else {
            this.loadAdmobNativeAd(adContainer, shimmerContainer);
        }
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable final Bundle savedInstanceState) {
        // Order matters here. progressDialog must exist before runWithLoading or checkResponse,
        // and clickSound before bounceAnimation can fire its listener.
        super.onCreate(savedInstanceState);
        // The API service used by subclasses for network calls.
        this.appComponent = App_Controller.getSharedInstance().buildApiService();
        this.encrypt = new Encrypt();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Sticky immersive mode
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
        this.progressDialog = ProgressDialog.create(this)
                .setStyle(ProgressDialog.ProgressStyle.SPIN_INDETERMINATE)
                .setCancellable(false);

        this.clickSound = MediaPlayer.create(this, R.raw.clicksound);
        this.bounceAnimation =
                AnimationUtils.loadAnimation(this, R.anim.anim_btn_bounce);
        this.bounceAnimation.setAnimationListener(this.clickSoundListener);

        // Listens for broadcasts with the action "notification". When the message extra is
        // present, it is kept in pendingMessage.
        this.registerAdClickReceiver("notification", i -> {
            i.hasExtra(getString(R.string.param_coin));
            if (i.hasExtra(getString(R.string.notification_message))) {
                this.pendingMessage =
                        i.getStringExtra(getString(R.string.notification_message));
            }
        });

    }

    @SuppressLint("LongLogTag")
    @Override
    public void onDestroy() {
        // Runs first, so subscriptions stop before the ad objects and the receiver are released.
        this.disposables.dispose();
        // The click sound and the Facebook ads of loadAds, initRewardedAds and loadFbInterstitial
        // go with the screen.
        if (this.clickSound != null) {
            this.clickSound.release();
            this.clickSound = null;
        }
        // Each of the three Facebook ad fields may still be null if the method that builds it
        // never ran, hence the null check.
        for (Ad ad : new Ad[]{this.fbInterstitialAd, this.rewardedVideoAd, this.fbInterstitial}) {
            if (ad != null) {
                ad.destroy();
            }
        }

        {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered. The exception is caught and logged, so onDestroy still reaches
            // super.onDestroy().
            try {
                if (this.adReceiver != null) {
                    this.unregisterReceiver(this.adReceiver);

                }
            } catch (final Exception e) {
                Log.e("Exception in unregisterReceiver",
                        String.valueOf(e));
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are re-applied each time focus comes back, for example after a dialog
        // closes.
        if (hasFocus) {
            this.makeFullScreen();
        }
    }

    /**
     * Static accessor for the rewarded loader built by initRewardedAds. It is null until that has
     * run.
     */
    public static RewardedAd getAdmobRewardedLoader(final AdActivity ctx) {
        return ctx.admobRewarded;
    }

    /**
     * Used for connection errors. Tapping OK dismisses the dialog and calls finishAffinity,
     * closing this activity and every activity below it in the task. canceledOnTouchOutSide is not
     * passed on to bindDialogLayout, so the dialog window is always made non-focusable.
     */
    public void showCommonDialog(final String title, final String msg, final String okText,
            final boolean... canceledOnTouchOutSide) {
        this.dialog = new Dialog(this);
        final DialogCommonBinding b = this.bindDialogLayout(this.dialog,
                R.layout.dialog_common);
        b.titleText.setText(title);
        // msg is parsed as HTML, so tags in it are rendered rather than shown as text.
        b.messageText.setText(Html.fromHtml(msg));
        b.okText.setText(okText);

        // A blank message hides the message view, leaving only the title and the button.
        if (AdUtils.isBlank(msg)) {
            b.messageText.setVisibility(View.GONE);
        }

        b.okText.setOnClickListener(v -> {
            try {
                this.dialog.dismiss();
                this.finishAffinity();//finish activity and all activity in backstack
            } catch (final Exception ignored) {
            }
        });
        this.dialog.setContentView(b.getRoot());
        try {
            this.dialog.show();
        } catch (final Exception e) {
            Log.e("commonDialog show", String.valueOf(e));
        }
    }

    /**
     * Each call replaces AdUtils.fbNativeAdCurrent with a new NativeAd built from the
     * facebookNative id.
     */
    public void loadFbNativeAd(FrameLayout adcontainer, FrameLayout shimmerLayout) {
        fbNativeId = AppPreferences.getSettingData().facebookNative;

        Log.d("fbnative", "online_id " + fbNativeId);
        AdUtils.fbNativeAdCurrent = new NativeAd(this, fbNativeId);

        if (!AdUtils.fbNativeAdCurrent.isAdLoaded()) {
            // native ads not loaded yet

            Log.d("Utill_native_ads", "Not Loaded");
            AdUtils.fbNativeAdCurrent.loadAd();

        }
        FbNativeAdsListener listener = new FbNativeAdsListener(this, adcontainer, shimmerLayout);
        AdUtils.fbNativeAdCurrent.setAdListener(listener);
    }

    public static void showFbNativeAd(AdActivity activity, Context applicationContext, NativeAd nativeAd,
            FrameLayout containerView, FrameLayout shimmerLayout) {
        activity.inflateFbNativeAd(applicationContext,nativeAd,containerView,shimmerLayout);
    }

    public void loadNativeAds(FrameLayout adcontainer, FrameLayout shimmerLayout) {
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            this.loadCustomFbNativeAd(adcontainer, shimmerLayout);
        } else {
            this.loadAdmobNativeAdWithoutMedia(adcontainer, shimmerLayout);
        }
    }

    /**
     * Same layout and setup as showCommonDialog, but OK only dismisses the dialog and the activity
     * stays open.
     */
    public void showSimpleDialog(final String title, final String msg, final String okText,
            final boolean... canceledOnTouchOutSide) {
        this.dialog = new Dialog(this);
        final DialogCommonBinding b = this.bindDialogLayout(this.dialog,
                R.layout.dialog_common);
        b.titleText.setText(title);
        b.messageText.setText(Html.fromHtml(msg));
        b.okText.setText(okText);

        if (AdUtils.isBlank(msg)) {
            b.messageText.setVisibility(View.GONE);
        }

        b.okText.setOnClickListener(v -> {

            try {
                this.dialog.dismiss();

            } catch (final Exception ignored) {
            }

        });
        this.dialog.setContentView(b.getRoot());
        try {
            this.dialog.show();
        } catch (final Exception e) {
            Log.e("commonDialog show", String.valueOf(e));
        }
    }

    /**
     * Only vTop gets the fade-in animation. The other views become visible at once, without
     * animating.
     */
    public void fadeInViews(final View vTop, final View... vBottom) {

        Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.anim_fade_in);

        vTop.startAnimation(fadeIn);
        vTop.setVisibility(View.VISIBLE);
        for (final View v : vBottom) {

            v.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same as loadFbNativeAd except for the listener, which is CustomFbNativeAdsListener. It also
     * replaces AdUtils.fbNativeAdCurrent on every call.
     */
    public void loadCustomFbNativeAd(FrameLayout adcontainer, FrameLayout shimmerLayout) {

        fbNativeId = AppPreferences.getSettingData().facebookNative;

        Log.d("fbnative", "online_id " + fbNativeId);
        AdUtils.fbNativeAdCurrent = new NativeAd(this, fbNativeId);

        if (!AdUtils.fbNativeAdCurrent.isAdLoaded()) {
            // native ads not loaded yet

            Log.d("Utill_native_ads", "Not Loaded");
            AdUtils.fbNativeAdCurrent.loadAd();

        }
        CustomFbNativeAdsListener listener = new CustomFbNativeAdsListener(this, adcontainer, shimmerLayout);
        AdUtils.fbNativeAdCurrent.setAdListener(listener);
    }

    /**
     * Flags in b2: b2[0] shows winMessageText in place of messageText; b2[1] finishes the activity
     * after the OK tap; b2[2] makes the image wiggle in a loop and sets bannerLoaded when the
     * image is tapped. An imageResourceId of zero or below hides the image.
     */
    public void showDialogWithImage(String title, int imageResourceId, final String msg,
            final String okText, final boolean... b2) {
        this.dialog = new Dialog(this);
        final DialogCommonBinding b =
                this.bindDialogLayout(this.dialog,
                        R.layout.dialog_common);
        b.titleText.setText(title);
        b.messageText.setText(Html.fromHtml(msg));
        b.winMessageText.setText(Html.fromHtml(msg));
        b.okText.setText(okText);

        if (AdUtils.isBlank(msg)) {
            b.messageText.setVisibility(View.GONE);
            b.winMessageText.setVisibility(View.GONE);
        }
        if (b2.length > 0 && b2[0]) {
            b.messageText.setVisibility(View.GONE);
            b.winMessageText.setVisibility(View.VISIBLE);


        }
        if (b2.length > 2 && b2[2]) {
            final Animation anim = AnimationUtils.loadAnimation(
                    this, R.anim.wiggle);
            // Restarting the animation from onAnimationEnd makes it loop for as long as the
            // dialog's image is shown.
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    b.image.startAnimation(anim);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            b.image.startAnimation(anim);
        }
        b.image.setOnClickListener((View v) -> {
            if (b2.length > 2 && b2[2]) {
                AdUtils.bannerLoaded = true;
            }
        });


        if (imageResourceId <= 0) {
            b.image.setVisibility(View.GONE);
        } else {
            b.image.setVisibility(View.VISIBLE);
            b.image.setImageResource(imageResourceId);
        }
        b.okText.setOnClickListener(v -> {
            adClickLimit = AppPreferences.getSettingData().adsClick;
            Log.d("adsclick", " " + adClickLimit);
            // Counts OK taps per activity instance, across dialogs. Example with adsClick 3:
            // taps one to three each dismiss and raise the count to 3. The fourth tap resets it to
            // 0, sets bannerLoaded and loads a Facebook interstitial, leaving the dialog open.
            if (adClickCounter == adClickLimit) {
                adClickCounter = 0;
                AdUtils.bannerLoaded = true;
                loadFbInterstitial();
            } else {
                Log.d("adsclick", " " + adClickCounter);
                adClickCounter++;
                this.dialog.dismiss();
            }
            // Runs after either branch, so with b2[1] the activity finishes even on the tap that
            // loads the interstitial and leaves the dialog open.
            if (b2.length > 1 && b2[1]) {
                this.finish();
            }

        });
        this.dialog.setContentView(b.getRoot());
        try {
            this.dialog.show();
        } catch (final Exception e) {
            Log.e("commonDialog show", String.valueOf(e));
        }
    }

    /**
     * Settles one pending request unless b[0] is false. It then returns true only when response is
     * an ApiResponse whose success is false. Example: a failed ApiResponse gives true; a
     * successful one, null or any other type gives false.
     */
    @SuppressLint("LongLogTag")
    public <T> boolean checkResponseStatus(final T response, final boolean... b) {

        if (b.length > 0 && b[0] || b.length == 0) {
            this.pendingRequests--;
            if (this.pendingRequests <= 0) {
                this.pendingRequests = 0;
                this.progressDialog.dismiss();
            }
        }

        if (response instanceof ApiResponse) {
            final ApiResponse r = ((ApiResponse) response);

            if (!r.success) {
                return true;
            }
        }
        return false;
    }

    /**
     * The load and failure listeners go on the builder before build() makes the loader. The request
     * starts only with the final call.
     */
    public void loadAdmobNativeAd(FrameLayout adcontainer, FrameLayout shimmerLayout) {
        admobNativeId = AppPreferences.getSettingData().admobNative;
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, admobNativeId);

        // The load listener and the failure listener both receive the two containers, so either
        // result can update the shimmer and ad views.
        builder.forUnifiedNativeAd(new NativeAdLoadListener(this, adcontainer, shimmerLayout));

        com.google.android.gms.ads.AdLoader.Builder builderWithListener = builder.withAdListener(new NativeAdFailListener(this, adcontainer, shimmerLayout));
        com.google.android.gms.ads.AdLoader adLoader = builderWithListener.build();
        Log.e("fbnative","admob Native ad failed to load: ");

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Hides the shimmer, shows the container and detaches any earlier view registration of
     * nativeAd before inflating a new layout. nativeAdLayout only supplies layout params, because
     * attachToRoot is false. The view is added without clearing the container, so repeated calls
     * add more children.
     */
    private  void inflateFbNativeAd(Context applicationContext, NativeAd nativeAd,
            FrameLayout containerView, FrameLayout shimmerLayout) {
        shimmerLayout.setVisibility(View.GONE);
        containerView.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_layout, nativeAdLayout, false);

        containerView.addView(adView);
        //Add the AdChoices icon

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view replaces whatever the container already held, so it is always the
        // first child.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }


    /**
     * Writes the static admobInterstitial, replacing any earlier one. The ad is built with the
     * given context, and FullScreenAdCallback is attached after the request starts.
     */
    private void setupAdmobInterstitial(final Context context) {
        this.admobInterstitialId = AppPreferences.getSettingData().admobInterstitialId;
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        admobInterstitial.setAdUnitId(this.admobInterstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        admobInterstitial.loadAd(adRequest);
        admobInterstitial
                .setAdListener(new FullScreenAdCallback(this));
    }


    /**
     * The caller's listener is the OK button's only action, so it must dismiss the dialog itself
     * if that is needed. showForceUpdateDialog relies on this.
     */
    public void showDialogWithListener(final String title, final String msg, final String okText,
            final View.OnClickListener okClickListener) {
        this.dialog = new Dialog(this);

        final DialogCommonBinding b =
                this.bindDialogLayout(this.dialog,
                        R.layout.dialog_common);

        b.titleText.setText(title);
        b.messageText.setText(Html.fromHtml(msg));
        b.okText.setText(okText);
        if (AdUtils.isBlank(msg)) {
            b.messageText.setVisibility(View.GONE);
        }

        b.okText.setOnClickListener(okClickListener);

        this.dialog.setContentView(b.getRoot());
        try {
            this.dialog.show();
        } catch (final Exception e) {
            Log.e("commonDialog show", String.valueOf(e));
        }
    }

    /**
     * isDestructive shows the cancel button. OK and cancel both only dismiss. The OK text is not
     * set, so the label comes from the layout.
     */
    public void showDialogWithToggle(final String title, final String msg,
            final boolean isDestructive, final boolean... b2) {
        this.dialog = new Dialog(this);
        final DialogCommonBinding b =
                this.bindDialogLayout(this.dialog,
                        R.layout.dialog_common);
        b.titleText.setText(title);
        b.messageText.setText(Html.fromHtml(msg));
        if (AdUtils.isBlank(msg)) {
            b.messageText.setVisibility(View.GONE);
        }

        if (isDestructive) {
            b.cancelText.setVisibility(View.VISIBLE);
        } else {
            b.cancelText.setVisibility(View.GONE);
        }

        b.okText.setOnClickListener(v -> this.dialog.dismiss());
        b.cancelText.setOnClickListener(v -> {
            this.dialog.dismiss();
        });

        this.dialog.setContentView(b.getRoot());
        try {
            this.dialog.show();
        } catch (final Exception e) {
            Log.e("commonDialog show", String.valueOf(e));
        }
    }


    /**
     * Inflates the AdMob layout with no parent, binds each asset view, fills them in, and only
     * then calls setNativeAd so the SDK registers the finished view. The result goes into the
     * static nativeAdView and is added to adContainer without clearing it.
     */
    public static void populateAdmobNativeAd(Context context, com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, FrameLayout adContainer, FrameLayout shimmerLayout) {

        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        nativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_nativefull, null);

        com.google.android.gms.ads.formats.MediaView mediaView =
                nativeAdView.findViewById(R.id.ad_media);
        // The media view is registered, so this variant can show the ad's image or video.
        nativeAdView.setMediaView(mediaView);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());


        // Optional assets are hidden when missing.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // A missing icon uses GONE, which removes its space. The other missing assets use
        // INVISIBLE and keep their space.
        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
        adContainer.addView(nativeAdView);
        // Attach video callbacks when the ad has video content.
        com.google.android.gms.ads.VideoController videoController = nativeAd.getVideoController();

        if (videoController.hasVideoContent()) {
            // PassthroughAdCallback receives the video lifecycle events.
            videoController.setVideoLifecycleCallbacks(new PassthroughAdCallback());
        }


    }

    /**
     * Every call replaces adReceiver. onDestroy unregisters only the receiver stored there, which
     * is the one from the last call.
     */
    public void registerAdClickReceiver(final String action,
            final IntentBroadcastReceiver.IntentListener listener) {
        {
            final IntentFilter intentToReceiveFilter = new IntentFilter();
            intentToReceiveFilter.addAction(action);
            // The filter matches broadcasts whose action equals the given string.
            intentToReceiveFilter.addCategory(Intent.CATEGORY_DEFAULT);
            this.adReceiver = new IntentBroadcastReceiver(listener);
            this.registerReceiver(this.adReceiver, intentToReceiveFilter);
        }
    }

    /**
     * When offline, shows the connection dialog and returns null, so callers must check for null
     * before subscribing. Otherwise it counts the request unless b[0] is false, shows the spinner
     * on the first one, and returns the observable set to subscribe on the io scheduler and
     * deliver results on the main thread. Nothing is subscribed here.
     */
    public <T> io.reactivex.Observable<T> runWithLoading(io.reactivex.Observable<T> observable, final boolean... b) {
        if (!AdUtils.isNetworkAvailable(this)) {
            showCommonDialog(this.getString(R.string.no_internet),
                    this.getString(R.string.connection_error_msg),
                    this.getString(R.string.ok), true);
        } else {
            if (b.length > 0 && b[0] || b.length == 0) {
                this.pendingRequests++;
                if (this.pendingRequests == 1) {
                    this.progressDialog.show();
                }
            }
            return observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        return null;
    }

    /**
     * Same counting and scheduling as runWithLoading, for Maybe sources. It also returns null when
     * offline.
     */
    public <T> io.reactivex.Maybe<T> runWithLoadingMaybe(io.reactivex.Maybe<T> observable, final boolean... b) {
        if (!AdUtils.isNetworkAvailable(this)) {
            showCommonDialog(this.getString(R.string.no_internet),
                    this.getString(R.string.connection_error_msg),
                    this.getString(R.string.ok), true);
        } else {
            if (b.length > 0 && b[0] || b.length == 0) {
                this.pendingRequests++;
                if (this.pendingRequests == 1) {
                    this.progressDialog.show();
                }
            }
            return observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io());
        }
        return null;
    }

    /**
     * Same counting and result as checkResponseStatus. It also logs an ApiResponse as JSON through
     * Gson before deciding.
     */
    @SuppressLint("LongLogTag")
    public <T> boolean checkResponse(final T response, final boolean... b) {
        if (b.length > 0 && b[0] || b.length == 0) {
            this.pendingRequests--;
            if (this.pendingRequests <= 0) {
                this.pendingRequests = 0;

                this.progressDialog.dismiss();
            }
        }
        if (response instanceof ApiResponse) {
            final ApiResponse r = (ApiResponse) response;
            Log.e("CommonResp onStatusFalse",
                    new com.google.gson.Gson().toJson(response));

            if (r.success) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Settles the loading counter like checkResponse and toasts the message. When e is an
     * HttpException, it then branches on its code(). 401 goes back to the splash screen and then
     * notifies failureCallback. 402 and 403 only show their dialogs and never call it. Any other code goes
     * to failureCallback if one is set. Other throwables only get the toast.
     */
    public void handleFailure(final Throwable e, final boolean... b2) {
        // The decrement is skipped only when b2[0] is false, matching the flag of the
        // runWithLoading call that counted the request.
        e.printStackTrace();
        if (b2.length > 0 && b2[0] || b2.length == 0) {
            this.dismissLoading();
        }
        // The empty-string concatenation turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();

        Log.e("onResponseFailure", String.valueOf(e.getMessage()));
        if (e instanceof retrofit2.HttpException) {
            final retrofit2.HttpException httpException = (retrofit2.HttpException) e;
            Log.e("response code", "" + httpException.code());
            if (httpException.code() == 401) {
                // The session is torn down first, so the callback runs after subscriptions are
                // disposed and the splash has been launched.
                this.returnToSplash();
                if (this.failureCallback != null) {
                    this.failureCallback.onFailure(httpException.code());
                }
            } else if (httpException.code() == 402) {
                this.showForceUpdateDialog();

            } else if (httpException.code() == 403) {
                showMaintenanceDialog();

            } else {
                if (this.failureCallback != null) {
                    this.failureCallback.onFailure(httpException.code());
                }
            }
        }
    }

    public void setFailureCallback(final FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    /**
     * vTop fades out, and after 700 ms it and the other views are set to GONE, so the animation
     * plays before they leave the layout. The other views are not animated.
     */
    public void fadeOutViews(final View vTop, final View... vBottom) {

        Animation out = AnimationUtils.loadAnimation(this, R.anim.anim_fade_out);

        vTop.startAnimation(out);
        new Handler().postDelayed(() -> {
            vTop.setVisibility(View.GONE);
            for (final View v : vBottom) {

                v.setVisibility(View.GONE);
            }
        }, 700);

    }

    /**
     * Inflates the binding with no parent and prepares the dialog window. Touches outside never
     * cancel the dialog. The flag only controls whether the window is kept non-focusable: no flag
     * or false adds FLAG_NOT_FOCUSABLE. The unchecked cast means the caller's binding type must
     * match the layout, or the assignment fails with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public <VV extends ViewDataBinding> VV bindDialogLayout(
            final Dialog dialog,
            final int layoutId, final boolean... canceledOnTouchOutside) {
        final ViewDataBinding binding = androidx.databinding.DataBindingUtil
                .inflate(LayoutInflater.from(this),
                        layoutId, null, false);
        dialog.setCanceledOnTouchOutside(false);
        final Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must come before any content is set. Callers call setContentView only
            // after this method returns.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            if (canceledOnTouchOutside.length == 0
                    || !canceledOnTouchOutside[0]) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Sticky immersive mode
                final View decorView = window.getDecorView();
                decorView.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            // A transparent background and full-size params let the dialog layout draw its own
            // frame across the whole screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            final WindowManager.LayoutParams layoutParams = window
                    .getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setWindowAnimations(R.style.WindowAnimationTransition);

        }

        return (VV) binding;
    }

    /**
     * Stores the listener in the static rewardListener, then shows the first network that is
     * ready. With showRewardVideo "unity" the order is Unity, Facebook, AdMob; any other value tries
     * Facebook first. If none is ready it only starts new loads through initRewardedAds, and the
     * listener is not called here. initRewardedAds must have run first, so that rewardedVideoAd
     * and admobRewarded exist.
     */
    public void showRewardedAd(final ResultCallback listener) {
        // Stored before any branch runs, so the listener is replaced even when no ad is ready.
        rewardListener = listener;
        if (AppPreferences.getSettingData().showRewardVideo.equals("unity")) {

            if (UnityAds.isReady()) {
                Log.d("rewardedVideo", "Unity");
                UnityAds.show(this, "rewardedVideo");
            } else if (this.rewardedVideoAd.isAdLoaded()) {
                this.rewardedVideoAd.show();
            } else if (this.admobRewarded.isLoaded()) {
                Log.d("rewardedVideo", "admobreward");
                this.admobRewarded.show(this, this.admobRewardCallback);
            } else {

                initRewardedAds();
            }

        } else {

            if (this.rewardedVideoAd.isAdLoaded()) {

                this.rewardedVideoAd.show();
            } else if (UnityAds.isReady()) {
                Log.d("rewardedVideo", "Unity");
                UnityAds.show(this, "rewardedVideo");
            } else if (this.admobRewarded.isLoaded()) {
                Log.d("rewardedVideo", "admobreward");
                this.admobRewarded.show(this, this.admobRewardCallback);
            } else {
                initRewardedAds();
            }
        }

    }

    /**
     * Stores the listener, then re-attaches unityAdsListener so Unity results reach it. If b[0] is
     * false it reports false at once and shows nothing. With adsType "fb" it tries Facebook, then
     * AdMob, then Unity; with any other value it tries AdMob, then Facebook, then Unity. If none
     * is ready it reports false. loadAds must have run first, so the ad objects exist.
     */
    public void showInterstitialAd(final ResultCallback listener, final boolean... b) {
        rewardListener = listener;
        Log.d("MainActivity12", "two");


        UnityAds.setListener(unityAdsListener);

        if (b.length > 0 && !b[0]) {
            rewardListener.onResult(false);
            return;
        }
        Log.d("MainActivity12", "three");
        Log.d("MainActivity12", "ads_type = " + AppPreferences.getSettingData().adsType);
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            Log.d("MainActivity12", "fb");
            if (this.fbInterstitialAd.isAdLoaded()) {
                Log.d("MainActivity12", "FB");
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();
                this.fbInterstitialAd.show();

            } else if (this.admobInterstitialLocal.isLoaded()) {
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity12", "four");
                Log.d("Interstitial", "admob");
                this.admobInterstitialLocal.show();

            } else if (UnityAds.isReady()) {
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity12", "Unity");
                UnityAds.show(this);
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();

            } else {
                Log.e("MainActivity12", "NONE");

                rewardListener.onResult(false);
            }

        } else {

            Log.d("MainActivity12", "admob");

            if (this.admobInterstitialLocal.isLoaded()) {
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity12", "four");
                Log.d("Interstitial", "admob");
                this.admobInterstitialLocal.show();

            } else if (this.fbInterstitialAd.isAdLoaded()) {
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity12", "FB");
                this.fbInterstitialAd.show();

            } else if (UnityAds.isReady()) {
                Toast.makeText(this, "Showing Ads..", Toast.LENGTH_SHORT).show();
                Log.d("MainActivity12", "Unity");
                UnityAds.show(this);

            } else {
                Log.e("MainActivity12", "NONE");
                rewardListener.onResult(false);
            }
        }

    }

    /**
     * Same request flow as loadAdmobNativeAd, but with the fallback listeners.
     */
    public void loadAdmobNativeAdWithoutMedia(FrameLayout adcontainer, FrameLayout shimmerLayout) {
        admobNativeId = AppPreferences.getSettingData().admobNative;
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(this, admobNativeId);

        builder.forUnifiedNativeAd(new NativeAdLoadFallbackListener(this, adcontainer, shimmerLayout));

        com.google.android.gms.ads.AdLoader.Builder builderWithListener = builder.withAdListener(new NativeAdFailFallbackListener(this, adcontainer, shimmerLayout));
        com.google.android.gms.ads.AdLoader adLoader = builderWithListener.build();
        Log.e("fbnative","admob Native ad failed to load: ");

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Same population steps as populateAdmobNativeAd, except no media view is registered and the
     * media view is hidden.
     */
    public static void populateAdmobNativeAdWithoutMedia(Context context, com.google.android.gms.ads.formats.UnifiedNativeAd nativeAd, FrameLayout adContainer, FrameLayout shimmerLayout) {

        shimmerLayout.setVisibility(View.GONE);
        adContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        nativeAdView = (UnifiedNativeAdView) inflater.inflate(R.layout.admob_nativefull, null);

        // This layout variant shows no media content.
        nativeAdView.findViewById(R.id.ad_media)
                .setVisibility(View.GONE);

        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));

        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Optional assets are hidden when missing.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        nativeAdView.setNativeAd(nativeAd);
        adContainer.addView(nativeAdView);
        // Attach video callbacks when the ad has video content.
        com.google.android.gms.ads.VideoController videoController = nativeAd.getVideoController();

        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new PassthroughAdCallback());
        }
    }

    /**
     * Static version of the Facebook inflater that uses the given context and the custom layout.
     * containerView supplies the layout params, and the inflated view is appended without clearing
     * earlier children.
     */
    public static void inflateCustomFbNativeAd(Context context, NativeAd nativeAd,
            FrameLayout containerView, FrameLayout shimmerLayout) {
        shimmerLayout.setVisibility(View.GONE);
        containerView.setVisibility(View.VISIBLE);
        nativeAd.unregisterView();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_native_ad_layout, containerView, false);

        containerView.addView(adView);
        //Add the AdChoices icon

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Receives the HTTP status code that handleFailure passes on.
     */
    public interface FailureCallback {

        void onFailure(int statusCode);
    }

    /**
     * Receives true only when an ad outcome is reported as completed. Paths where no ad can be
     * shown report false.
     */
    public interface ResultCallback {

        void onResult(boolean completed);
    }


}
