/*
 * Runs the home screen of a rewards app. It shows the coin total and five reward tiles; each tile
 * disables itself, shows an interstitial and then opens its screen. It loads a bottom banner from
 * either the Facebook native banner SDK or AdMob, depending on the configured ads type. It routes
 * a notification-type extra to the matching screen and resets the daily spin counters when the
 * date changes. Static fields and static bridge methods let listener classes in other packages
 * reach this activity's ads, containers and dialog.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.elrenia.fpc.Activity.Lucky_SpinActivity;
import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;

import d.c.a.b_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import app.ads.AdActivity;
import app.binding.DialogScratchRequirementBinding;
import app.model2.Link;
import app.ui.AdUtils;
import app.ui.MainAdmobBannerListener;
import app.ui.AdmobFullscreenListener;
import app.ui.AppPreferences;
import app.ui.AppStoreRedirectCallback;
import app.ui.CategoryAdapter;
import app.ui.ExitClickListener;
import app.ui.FbInterstitialListener;
import app.ui.MainFbNativeBannerListener;
import app.ui.MainExitDialogListener;
import app.ui.MainDismissClickListener;
import app.ui.MainStartClickListener;
import app.ui.MainUnityAdsListener;
import app.ui.OpenMenuClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as its own click listener for the five reward tiles; the other buttons get separate
 * listener objects in onCreate.
 */
public class MainActivity extends AdActivity implements View.OnClickListener {

    /**
     * Intent extra key that startMainActivity writes and onCreate reads to pick which screen to
     * open on launch.
     */
    public static final String NOTIFICATION_TYPE_EXTRA = "notificationType";
    public Dialog exitDialog;
    /**
     * Held statically so listener classes can fetch it through getInterstitialAd; each
     * loadInterstitial call replaces the previous instance.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitialAd;
    public static String adUnitId = "";
    public RecyclerView recyclerMain;
    public ImageView menuButton, cancelButton;
    public TextView coinText;
    public ImageView spinImage, luckyImage, scratchImage, monthlyImage, notificationImage, notificationIcon;
    /**
     * Tile icons in the order handed to CategoryAdapter in onCreate.
     */
    public int[] spinIcons = {R.drawable.play_spin, R.drawable.lucky_spin, R.drawable.scratch_win, R.drawable.monthly_reward, R.drawable.notification};
    public LinearLayout adViewContainer, loadingContainer;
    public AdView adMobBanner;
    public static NativeBannerAd nativeBannerAd;
    public static LinearLayout nativeBannerView;
    public Link adsHelper;
    public String interstitialId = "";
    public static LinearLayout nativeBannerContainer;
    public static NativeAdLayout nativeAdLayout2;
    /**
     * Set by showUnityBanner to the context it was last called with.
     */
    public static Context appContext;

    public InterstitialAd mainFbInterstitial;
    public ImageView adShowImage;
    public static Boolean adsEnabled = true;
    public static View bannerView;
    public static LinearLayout unityBannerContainer, unityLoadingContainer;
    /**
     * Passed to UnityAds.initialize by showUnityBanner; the plain showUnityAds path uses the
     * inherited unityAdsListener instead.
     */
    public static IUnityAdsListener unityAdsListener2 = new MainUnityAdsListener();

    /**
     * Shows a progress loader, encrypts a one-entry map through AdUtils.encryptor and enqueues the
     * count call with AppStoreRedirectCallback as the receiver of the response. The loader is
     * dismissed here only when building or enqueueing the request throws.
     */
    private void loadVidStoryAds() {

        AdUtils.showProgressLoader(this);

        HashMap<String,String> map = new HashMap<>();
        map.put("ads","VidStory");

        try {
            b_2 request = AdUtils.encryptor.encrypt(map);
            App_Controller.getInstance().buildApiService()
                    .countAds(request)
                    .enqueue(new AppStoreRedirectCallback(MainActivity.this));
        } catch (Exception e) {
            // No callback was registered on this path, so nothing else would close the loader.
            AdUtils.dismissProgress();
            e.printStackTrace();
        }
    }



    @Override
    public void loadFbInterstitial() {
        // The configured id is stored in the inherited interstitialFB field before the ad object
        // is built with it.
        interstitialFB = AppPreferences.getSettingData().facebookInterstitialId;
        mainFbInterstitial = new InterstitialAd(this, interstitialFB);
        mainFbInterstitial.loadAd();
        Log.e("InterstitialAd", "setAdListener");
        mainFbInterstitial.setAdListener(new FbInterstitialListener(this));
    }


    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it opens the exit dialog, and leaving happens
        // through that dialog's yes button.
        showExitDialog(this);
    }

    @Override
    public void onClick(View view) {
        // Each branch follows the same steps: clear AdUtils.admobEnabled, disable the tapped tile
        // so a second tap cannot queue another ad, then pass showInterstitialAd a lambda that
        // starts the target screen. The tile comes back only in onResume, and only once
        // admobEnabled is true again.
        if (view == spinImage) {
            Log.d("MainActivity12", "one");
            AdUtils.admobEnabled = false;
            spinImage.setEnabled(false);
            showInterstitialAd(v -> PlaySpinActivity.launchIfNew(MainActivity.this));
        } else if (view == luckyImage) {
            AdUtils.admobEnabled = false;
            luckyImage.setEnabled(false);
            showInterstitialAd(v -> Lucky_SpinActivity.launchSpinActivity(MainActivity.this));
        } else if (view == scratchImage) {
            AdUtils.admobEnabled = false;
            scratchImage.setEnabled(false);
            showInterstitialAd(v -> Scratch_Activity.start(this));
        } else if (view == notificationImage) {
            AdUtils.admobEnabled = false;
            notificationImage.setEnabled(false);
            showInterstitialAd(v -> NotificationActivity.openScreen(this));
        } else if (view == monthlyImage) {
            AdUtils.admobEnabled = false;
            monthlyImage.setEnabled(false);
            showInterstitialAd(v -> MonthlyRewardActivity.start(this));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Views must be bound before loadAds and the banner loaders run, because the banner code
        // writes into adViewContainer and loadingContainer.
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        recyclerMain = findViewById(R.id.recycler_main);
        menuButton = findViewById(R.id.btn_menu);
        cancelButton = findViewById(R.id.btn_cancel);
        coinText = findViewById(R.id.txt_coin);
        spinImage = findViewById(R.id.img_spin);
        luckyImage = findViewById(R.id.img_lucky);
        scratchImage = findViewById(R.id.img_scratch);
        monthlyImage = findViewById(R.id.img_monthly);
        notificationImage = findViewById(R.id.img_notification);
        notificationIcon = findViewById(R.id.img_noti_icon);
        adViewContainer = findViewById(R.id.ll_adview);
        loadingContainer = findViewById(R.id.ll_loading);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        loadAds();

        // Only the exact value "fb" selects the Facebook native banner; every other value,
        // including an empty one, falls through to AdMob.
        if (AppPreferences.getSettingData().adsType.equals("fb")){
            loadNativeBanner(MainActivity.this, adViewContainer, loadingContainer);
        } else {
            loadAdMobBanner(MainActivity.this, adViewContainer,loadingContainer);
        }

        adShowImage = findViewById(R.id.img_adshow_1);
        adShowImage.setOnClickListener(new MainStartClickListener(this));

        // Notification according to Notification Type
        Intent intent = getIntent();
        // A matching type opens its screen on top of this one. Unknown or empty types are ignored,
        // and the home screen simply shows.
        if (intent.hasExtra(NOTIFICATION_TYPE_EXTRA)) {
            String type = intent.getStringExtra(NOTIFICATION_TYPE_EXTRA);
            if (AdUtils.isNotEmpty(type)) {
                if (type.equalsIgnoreCase(getString(R.string.notification_type_reply))) {
                    ContactUsReply_Screen.start(this);
                } else if (type.equalsIgnoreCase(getString(R.string.notification_type_hourly_reward))) {
                    RewardsPointActivity.openScreen(this);
                } else if (type.equalsIgnoreCase(getString(R.string.notification_type_offer))) {
                    OffersActivity.openScreen(this);
                }
            }
        }

        Date today = Calendar.getInstance().getTime();
        // The format is day, abbreviated month name and four-digit year in the default locale. The
        // stored value is compared as a plain string, so a change of locale also counts as a new
        // date.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy");
        String formattedDate = df.format(today);

        // A new day resets the daily counters; otherwise they are restored from preferences.
        if (!AppPreferences.getCurrentDate().equals(formattedDate) && !AppPreferences.getCurrentDate().equals("")) {
            // The in-memory counters and the persisted counters are both zeroed, so the restore in
            // the other branch yields zero later that same day.
            AppPreferences.setCurrentDate(formattedDate);
            AdUtils.luckySpinCount = 0;
            AdUtils.playSpinCount = 0;
            AppPreferences.setBigCount(0);
            AppPreferences.setSpinPointCount(0);
        } else {
            // This branch runs on the first launch, when the stored date is empty, and on any
            // later launch the same day. For example, with a stored date equal to today, the spin
            // counters reload from the values saved earlier.
            AppPreferences.setCurrentDate(formattedDate);
            AdUtils.luckySpinCount = AppPreferences.getBigCount();
            AdUtils.playSpinCount = AppPreferences.getSpinPointCount();

        }
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        menuButton.setOnClickListener(new OpenMenuClickListener(this));
        cancelButton.setOnClickListener(new MainExitDialogListener(this));
        spinImage.setOnClickListener(this);
        luckyImage.setOnClickListener(this);
        scratchImage.setOnClickListener(this);
        monthlyImage.setOnClickListener(this);
        notificationImage.setOnClickListener(this);
        // The adapter receives the icon array and the RecyclerView itself.
        recyclerMain.setAdapter(new CategoryAdapter(this, spinIcons, recyclerMain));
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("adsclick", " " + AdUtils.bannerLoaded);


        // onClick clears admobEnabled before showing an ad. If the flag is still false when the
        // activity resumes, the tiles stay disabled.
        if (AdUtils.admobEnabled) {
            Log.d("MainActivity", " " + AdUtils.admobEnabled);
            spinImage.setEnabled(true);
            luckyImage.setEnabled(true);
            scratchImage.setEnabled(true);
            notificationImage.setEnabled(true);
            monthlyImage.setEnabled(true);

        }

        if (AdUtils.bannerLoaded) {
            // The flag is only consumed here; the banner is not reloaded.
            AdUtils.bannerLoaded = false;

        }

        try {
            // The coin total is refreshed on each resume so points earned on other screens show
            // up. A failure is logged and leaves the old text.
            coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The badge shows for any count above zero. Zero or a negative count hides it without
        // keeping its space.
        if (AppPreferences.getNotificationCount() > 0) {
            notificationIcon.setVisibility(View.VISIBLE);
        } else {
            notificationIcon.setVisibility(View.GONE);
        }
    }


    /**
     * Static accessors such as this one let listener classes read state held by the activity.
     */
    public static com.google.android.gms.ads.InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static View getBannerView() {
        return bannerView;
    }


    /**
     * Reads the AdMob interstitial id from settings, replaces the static interstitialAd, starts a
     * load and attaches AdmobFullscreenListener bound to this activity.
     */
    private void loadInterstitial(Context context){
        interstitialId = AppPreferences.getSettingData().admobInterstitialId;
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialId);
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdmobFullscreenListener(this));
    }
    /**
     * This static bridge and the others like it let classes outside this one invoke the private
     * loaders on a given instance.
     */
    public static void initInterstitial(MainActivity mainActivity, Context context) {
        mainActivity.loadInterstitial(context);

    }



    public static void loadNativeBannerFrom(MainActivity mainActivity, Context context, LinearLayout adViewContainer, LinearLayout loadingContainer) {

        mainActivity.loadNativeBanner(context,adViewContainer,loadingContainer);
    }

    /**
     * Stores the Facebook native banner id in the shared adUnitId field, creates the ad and gives
     * the listener both containers so it can render into them once the ad loads.
     */
    private void loadNativeBanner(Context context, LinearLayout adViewContainer, LinearLayout loadingContainer) {
        adUnitId = AppPreferences.getSettingData().facebookNativeBannerId;
        Log.d("native_id", ""+adUnitId);
        nativeBannerAd = new NativeBannerAd(context,adUnitId);
        nativeBannerAd.setAdListener(new MainFbNativeBannerListener(this, context, adViewContainer, loadingContainer));
        nativeBannerAd.loadAd();

    }

    public static void renderNativeBanner(MainActivity mainActivity, NativeBannerAd nativeBannerAd, Context context, LinearLayout adViewContainer) {

        mainActivity.addNativeBannerView(nativeBannerAd, context, adViewContainer);

    }

    /**
     * Inflates native_banner with nativeAdLayout2 supplying layout params only (attach false),
     * appends it to adViewContainer, fills it from the ad's metadata and registers it for clicks.
     */
    private void addNativeBannerView(NativeBannerAd nativeBannerAd, Context context, LinearLayout adViewContainer) {
        // Unregister last ad
        nativeBannerAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the Ad view and add it into the ad container.
        nativeBannerView =
                (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdLayout2, false);
        adViewContainer.addView(nativeBannerView);

        // Add the AdOptionsView
        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeBannerAd, nativeAdLayout2);
        // The options holder is cleared first, so only one AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are clickable; the icon view is passed
        // separately as the ad's icon.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeBannerAd.registerViewForInteraction(
                nativeBannerView, nativeAdIconView, clickableViews);

    }



    /**
     * The size and unit id are set before loadAd is called. The adaptive size comes from the full
     * screen width, and the listener gets both containers to switch between loading and loaded
     * states.
     */
    public void loadAdMobBanner(Context context, LinearLayout adViewContainer, LinearLayout loadingContainer) {
        adUnitId = AppPreferences.getSettingData().admobBannerId;

        adMobBanner = new AdView(context);
        adMobBanner.setAdSize(getAdaptiveBannerSize(context));
        adMobBanner.setAdUnitId(adUnitId);
        Log.d("admob_banner",""+adUnitId);

        AdRequest adRequest = new AdRequest.Builder().build();
        adMobBanner.loadAd(adRequest);
        adMobBanner.setAdListener(new MainAdmobBannerListener(this, loadingContainer, adViewContainer, context));

    }

    // Adaptive banner size for the full screen width in dp.
    public static AdSize getAdaptiveBannerSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts physical pixels to dp, truncating. For example, 1080 px at density 2.75 gives
        // 392.7, so the cast yields 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }


    public void showExitDialog(Activity activity) {
        // Non-cancelable, so back and outside taps leave it open; only the no and yes listeners
        // close it. A new dialog is built on each call.
        exitDialog = new Dialog(activity, R.style.full_screen_dialog);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.exit_dialog);
        ImageView yesButton = exitDialog.findViewById(R.id.btn_yes);
        ImageView noButton = exitDialog.findViewById(R.id.btn_no);
        // A native ad is requested into the dialog's placeholder before it is shown, with
        // frm_loading as the loading view.
        showNativeAds(exitDialog.findViewById(R.id.flAdPlaceHolder), exitDialog.findViewById(R.id.frm_loading));
        exitDialog.show();
        noButton.setOnClickListener(new MainDismissClickListener(this));
        yesButton.setOnClickListener(new ExitClickListener(this));
    }

    /**
     * Returns the dialog from the most recent showExitDialog call, or null if back has never been
     * pressed.
     */
    public static Dialog getExitDialog(MainActivity mainActivity) {
        return mainActivity.exitDialog;
    }


    /**
     * Clears the previous container's views before the static references move to the new
     * containers. It then shows the loading view and hides the banner until UnityBannerListener
     * swaps them. The context is cast to Activity, so any other context type throws
     * ClassCastException.
     */
    public static void showUnityBanner(Context context, LinearLayout unityBannerContainer1, LinearLayout unityLoadingContainer1) {
        if(unityBannerContainer!=null){

            unityBannerContainer.removeAllViews();
        }

        appContext = context;
        unityBannerContainer = unityBannerContainer1;
        unityLoadingContainer = unityLoadingContainer1;
        unityLoadingContainer.setVisibility(View.VISIBLE);
        unityBannerContainer.setVisibility(View.GONE);
        unityBannerContainer.setGravity(Gravity.CENTER);
        Log.d("bannerads2","Unity_banner: ");
        // The Unity id is taken from the unityVideoReward setting as a string, with test mode
        // turned off.
        UnityAds.initialize((Activity) context, String.valueOf(AppPreferences.getSettingData().unityVideoReward),
                unityAdsListener2, false);
        UnityBanners.setBannerListener(new UnityBannerListener());

    }
    public static View setBannerView(View view) {
        // Assigns the static bannerView and returns the same view.
        return bannerView = view;
    }
    /**
     * Only the banner callbacks do work here; the full-screen ad callbacks are empty. It uses the
     * static containers, which showUnityBanner must have set before any callback fires.
     */
    private static class UnityBannerListener implements IUnityBannerListener, IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }

        @Override
        public void onUnityBannerLoaded(String s, View view) {
            // Records the view so getBannerView returns it, then replaces the container's contents
            // and swaps loading for banner.
            setBannerView(view);
            unityBannerContainer.removeAllViews();
            unityBannerContainer.addView(view);
            unityBannerContainer.setVisibility(View.VISIBLE);
            unityLoadingContainer.setVisibility(View.GONE);
            Log.d("bannerads2","onUnityBannerLoaded: ");
        }

        @Override
        public void onUnityBannerUnloaded(String s) {
            // Clears the stored view but leaves the container's children and visibility as they
            // were.
            setBannerView(null);
            Log.d("bannerads2","onUnityBannerUnloaded: ");
        } 

        @Override
        public void onUnityBannerError(String s) {
            Log.d("bannerads2","onUnityBannerError: "+ s);
            // Both views are hidden on error, so neither a spinner nor an empty banner area
            // remains.
            unityBannerContainer.setVisibility(View.GONE);
            unityLoadingContainer.setVisibility(View.GONE);
        }

        @Override
        public void onUnityBannerShow(String s) {

        }

        @Override
        public void onUnityBannerClick(String s) {

        }

        @Override
        public void onUnityBannerHide(String s) {

        }
    }

    // Shows a Unity ad at most once per app run.
    private void showUnityAds() {
        // Initialization runs on every call. The once-per-run guard is App_Controller.initialized,
        // which is set even when no ad was ready, so an ad that is not ready at that moment is
        // skipped for the rest of the run instead of retried.
        UnityAds.initialize(this, String.valueOf(AppPreferences.getSettingData().unityVideoReward),
                unityAdsListener, false);
        if (UnityAds.isInitialized() && !App_Controller.initialized) {
            if (UnityAds.isReady()) {
                UnityAds.show(this);
            }
            App_Controller.initialized = true;
        }
    }

    public static void showUnityAdsFrom(MainActivity mainActivity) {
        mainActivity.showUnityAds();
    }

    private void showScratchRequirementDialog() {
        // The layout is bound through the inherited bindDialogLayout. The binding gets the maximum
        // required points plus the saved number-spinner and point-spinner progress, and tapping
        // the message text closes the dialog.
        Dialog dialog = new Dialog(this);
        DialogScratchRequirementBinding binder = (DialogScratchRequirementBinding) bindDialogLayout(dialog, R.layout.dialog_scratch_requirement);

        binder.setMaxPoint(AppPreferences.getSettingData().maxPointRequire);
        binder.setNumberSpinProgress(AppPreferences.getNumberSpinnerPoint());
        binder.setPointSpinProgress(AppPreferences.getPointSpinnerPoint());
        binder.messageText.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(binder.getRoot());
        dialog.show();
    }

    public static void requestVidStory(MainActivity mainActivity) {
        mainActivity.loadVidStoryAds();
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so this activity becomes the
     * only one on it.
     */
    public static void startMainActivity(Activity activity, String... args) {
        Log.e("MainActivity", "startActivity");
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Only the first extra argument is used, and only when it is non-empty; any further
        // arguments are ignored.
        if (args.length > 0 && AdUtils.isNotEmpty(args[0])) {
            intent.putExtra(NOTIFICATION_TYPE_EXTRA, args[0]);
        }
        activity.startActivity(intent);
    }





}
