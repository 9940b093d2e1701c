/*
 * Static helpers that load and show Facebook Audience Network, AdMob and Unity Ads native and
 * banner ads, run progress and message dialogs, format dates and counts, persist string lists and
 * post an offer reward to the wallet API. Each ad loader reads its unit id from
 * AppPreferences.getSettingData() and hands a target container plus a backup view to a listener
 * object, and the populate methods later swap which of the two is visible. All state lives in
 * static fields shared across screens, so a new load or dialog replaces the previous reference.
 * initUnityBanner must run before any Unity banner callback, because the nested listener reads the
 * layouts it stores.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.cears.utility.Encrypt;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tuyenmonkey.mkloader.MKLoader;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;
import com.elrenia.fpc.R;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.Gson;

import app.model.SpinProgress;
import app.model2.FbCoinInfo;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import app.config.ApiService;
import app.config.AppConstants;

/**
 * Every member is static, so all screens share one set of ad objects, views and dialogs.
 */
public class AdUtils {
    public static NativeAdLayout fbAdLayout;

    public static NativeBannerAd fbBannerAd;
    public static LinearLayout fbBannerView;
    public static LinearLayout fbBannerContainer;
    public static NativeAdLayout fbBannerAdLayout;

    /**
     * Holds the view from the latest Unity banner load; the nested listener sets it back to null
     * when that banner unloads.
     */
    public static View currentBannerView;

    /**
     * Replaced by each loadAdmobBanner call, so only the newest AdMob banner stays reachable here.
     */
    public static AdView admobBannerView;

    /**
     * These three are written by initUnityBanner and read by UnityAdsBannerListener when a banner
     * loads or fails.
     */
    public static Context bannerContext;
    public static LinearLayout unityBannerLayout;
    public static LinearLayout unityBannerFallback;

    /**
     * PlaySpinClickListener credits a spin win only while this is nonzero, and it resets the value
     * to 0 when it does.
     */
    public static long rewardPending = 0L;
    /**
     * The one dialog that showAdsProgress, showProgressLoader and dismissProgress all work on.
     */
    public static Dialog progressDialog;

    public static MKLoader progressLoader;
    /**
     * loadOffers sends socialId, offerId and offerCoin as they stand, so callers must set them
     * before calling it.
     */
    public static String offerId, socialId;
    public static String offerLink;
    public static int offerCoin;

    public static NativeAd fbNativeAdCurrent;
    public static NativeAd fbNativeAdLoaded;

    public static FbCoinInfo dataCache;
    public static Dialog commonDialog;
    public static UnifiedNativeAd admobNativeAdCurrent;
    public static UnifiedNativeAdView admobNativeAdView;

    public static Boolean adsEnabled = true;

    public static boolean bannerLoaded = false;
    public static int luckySpinCount = 0;
    public static int playSpinCount = 0;
    public static boolean offerOpened = false;
    public static boolean unityEnabled = true;
    public static boolean admobEnabled = true;

    public static IUnityAdsListener unityAdsListener;
    public static Encrypt encryptor = new Encrypt();

    public static ArrayList<String> savedIds = new ArrayList();

    public static String fbNativeAdId = "";
    /**
     * These caches and nativeAdSlot are keyed by an int slot; loadNativeAdAtSlot records the slot
     * before it starts a load.
     */
    public static HashMap<Integer, UnifiedNativeAd> admobNativeAdCache = new HashMap();
    public static HashMap<Integer, NativeAd> fbNativeAdCache = new HashMap();
    public static int nativeAdSlot = 0;

    public static String admobNativeAdId = "";
    /**
     * Also receives the AdMob banner id in loadAdmobBanner, so it holds whichever banner id was
     * loaded last.
     */
    public static String nativeBannerAdId = "";

    public static Boolean unityBannerEnabled = true;

    public static View getBannerView() {
        return currentBannerView;
    }

    static {
        // Created once when the class loads and passed to UnityAds.initialize by every
        // initUnityBanner call.
        UnityAdsListener uIListener = new UnityAdsListener();
        unityAdsListener = uIListener;
    }

    /**
     * Dismisses only a dialog that is still showing and prints any exception, so callers can call
     * it when no progress dialog exists.
     */
    public static void dismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getCurrentDate() {
        // Uses Locale.US so the digits stay ASCII whatever the device locale is.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
        return formatter.format(new Date());
    }

    public static View setBannerView(View view) {
        currentBannerView = view;
        // Returns its argument so callers can store the view and use it in one expression.
        return view;
    }

    public static void decryptWinMap(String data) {
        try {
            // The payload is parsed into the bean and then decrypted to a JSON string that holds a
            // SpinProgress; it is decrypted twice, once for the log and once for parsing.
            d.c.a.b_2 mapBean = new Gson().fromJson(data, d.c.a.b_2.class);
            Log.d("PlaySpin123", "Winmap = " + encryptor.decrypt(mapBean));
            SpinProgress progress = new Gson().fromJson(encryptor.decrypt(mapBean), SpinProgress.class);
            // Each SpinProgress field goes to its own preference; if a later step throws, the
            // values already written stay in place.
            AppPreferences.setWinHash(progress.spinCoinMap);
            AppPreferences.setWinHashPoint(progress.pointSpinnerCoinMap);
            AppPreferences.setSpinNo(progress.currentSpinNo);
            AppPreferences.setSpinNoPoint(progress.currentSpinNoPointSpinner);
            AppPreferences.setLevel(progress.level);
            AppPreferences.setLevelPoint(progress.levelPointSpinner);
            AppPreferences.setNumberSpinnerPoint(progress.spinNumberCoin);
            AppPreferences.setPointSpinnerPoint(progress.spinPointCoin);
        } catch (Exception e) {
            Log.e("Decrypt WinMap Data", "" + e);
        }
    }

    /**
     * Turns a server timestamp into the output pattern `format`; the optional first vararg
     * replaces the default input pattern.
     */
    public static String formatDate(String format, String dateString, String... formats) {
        if (isBlank(dateString)) {
            return "";
        }
        Date date;
        // The T and Z of an ISO value become spaces, so "yyyy-MM-dd'T'HH:mm:ss'Z'" input fits the
        // default pattern; SimpleDateFormat.parse stops reading after the seconds and ignores the
        // trailing space.
        if (dateString.contains("T")) {
            dateString = dateString.replace("T", " ");
        }
        if (dateString.contains("Z")) {
            dateString = dateString.replace("Z", " ");
        }
        String sf = "yyyy-MM-dd HH:mm:ss";
        if (formats.length > 0) {
            sf = formats[0];
        }
        try {
            SimpleDateFormat input = new SimpleDateFormat(sf, Locale.US);
            // A value with no space (date only) is parsed as yyyy-MM-dd, but only when the caller
            // gave no input pattern.
            if (!dateString.contains(" ") && formats.length == 0) {
                input = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            }
            date = input.parse(dateString);
            return new SimpleDateFormat(format, Locale.US).format(date);
        } catch (ParseException e) {
            Log.e("ParseException", "" + e);
            return dateString;
        }
    }

    /**
     * Because isBlank treats the text "null" as blank, this returns false for it.
     */
    public static boolean isNotEmpty(String s1) {
        return !isBlank(s1);
    }

    /**
     * Dismisses any dialog that is already showing before it replaces the shared reference, so at
     * most one of these progress dialogs stays on screen.
     */
    public static void showAdsProgress(Activity favContext) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Needs an Activity, because a Dialog built from a non-Activity context has no window
            // token to show in.
            progressDialog = new Dialog(favContext);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(progressDialog.getLayoutInflater().inflate(R.layout.custom_progressbar_ads, null));
            // Not cancelable by back press or an outside touch, so it stays until dismissProgress
            // runs.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        } catch (NullPointerException e2) {
            e2.printStackTrace();
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    public static void loadOffers(final Context context) {
        // Skipped when the token is null, empty or the literal "header_token", so no request goes
        // out without a real token.
        if (AppPreferences.getUserToken() != null && !AppPreferences.getUserToken().equals("") && !AppPreferences.getUserToken().equals("header_token")) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
            httpLoggingInterceptor.setLevel(level);
            OkHttpClient.Builder b = new OkHttpClient.Builder();
            b.addInterceptor(httpLoggingInterceptor).build();
            // The token is read again for each request, so the header carries the current token.
            b.addInterceptor((Interceptor) chain -> {
                Request myrequest = chain.request().newBuilder().addHeader("Authorization", AppPreferences.getUserToken()).addHeader("Accept", "application/json").build();
                Log.e("URL ", " - " + myrequest);
                return chain.proceed(myrequest);
            });
            ((ApiService) new Retrofit.Builder().baseUrl(AppConstants.BASE_URL).client(b.readTimeout(1L, TimeUnit.MINUTES).connectTimeout(1L, TimeUnit.MINUTES).writeTimeout(1L, TimeUnit.MINUTES).build()).callbackExecutor(new Handler(Looper.getMainLooper())::post).addConverterFactory(GsonConverterFactory.create(new Gson())).addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class)).updateWallet(socialId, offerId, offerCoin, "offer").enqueue(new AppListCallback(context));
        }
    }

    /**
     * Reads back the eight values that decryptWinMap stores and packs them into one SpinProgress.
     */
    public static SpinProgress buildUserInfo() {
        return new SpinProgress(AppPreferences.getWinHash(), AppPreferences.getWinHashPoint(), AppPreferences.getLevel(), AppPreferences.getLevelPoint(), AppPreferences.getSpinNo(), AppPreferences.getSpinNoPoint(), AppPreferences.getNumberSpinnerPoint(), AppPreferences.getPointSpinnerPoint());
    }

    /**
     * Unlike showAdsProgress, it does not dismiss the dialog already held in progressDialog; it
     * overwrites the reference, so dismissProgress reaches only the newest dialog. It also keeps
     * the loader view in progressLoader.
     */
    public static void showProgressLoader(Activity favContext) {
        try {
            progressDialog = new Dialog(favContext);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(progressDialog.getLayoutInflater().inflate(R.layout.custom_progressbar1, null));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressLoader = progressDialog.findViewById(R.id.progress_bar);
            progressDialog.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static boolean isBlank(String test) {
        // Null, whitespace only, or the word null in any case count as blank; for example " NULL "
        // returns true.
        if (test == null || test.trim().length() == 0 || test.trim().equalsIgnoreCase("null")) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        boolean isAvailableToConnect = false;
        try {
            // The string "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            // A network that is still connecting counts as available.
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
                return false;
            }
            isAvailableToConnect = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reports false, because the flag becomes true only just before the
            // success return.
            return isAvailableToConnect;
        }
    }

    public static void loadFbNativeAd(final Context context, final FrameLayout adContainer, final FrameLayout facebookAdCustomLayout) {
        fbNativeAdId = AppPreferences.getSettingData().facebookNative;
        String str = "fbnative";
        Log.d(str, "online_id " + fbNativeAdId);
        // A fresh NativeAd is built on each call, so an ad loaded earlier is not reused. The
        // result reaches FbNativeListener along with both containers.
        fbNativeAdLoaded = new NativeAd(context, fbNativeAdId);
        if (!fbNativeAdLoaded.isAdLoaded()) {
            Log.d("Utill_native_ads", "Not Loaded");
            fbNativeAdLoaded.loadAd();
        }
        fbNativeAdLoaded.setAdListener(new FbNativeListener(context, adContainer, facebookAdCustomLayout));
    }

    /**
     * Inflates the layout detached and sets up the dialog window, but it does not set the content
     * view. The caller must call dialog.setContentView(binding.getRoot()) afterwards, because
     * requestFeature has to run before any content is added.
     */
    public static <VV extends ViewDataBinding> VV inflateDialogBinding(Activity activity, Dialog dialog, int alternateLayout, boolean... setFlagsTrollable) {
        VV binding = DataBindingUtil.inflate(LayoutInflater.from(activity), alternateLayout, null, false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // The window is made non-focusable unless the first vararg is true. Pass true for
            // layouts with text input, since a FLAG_NOT_FOCUSABLE window does not receive key
            // input.
            if (setFlagsTrollable.length == 0 || !setFlagsTrollable[0]) {
                window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // immersive sticky fullscreen with hidden navigation
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            // Full-screen size with a transparent background lets the layout draw its own frame
            // and dimming.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.WindowAnimationTransition);
        }
        return binding;
    }

    /**
     * The context must be an Activity, because it is cast for UnityAds.initialize.
     */
    public static void initUnityBanner(Context context, LinearLayout element, LinearLayout fallbackBanner) {
        // Clears the banner from any earlier screen before the stored layout is replaced.
        if (unityBannerLayout != null) {
            unityBannerLayout.removeAllViews();
        }
        bannerContext = context;
        unityBannerLayout = element;
        unityBannerFallback = fallbackBanner;
        // The fallback shows and the Unity layout stays hidden until onUnityBannerLoaded swaps
        // them.
        unityBannerFallback.setVisibility(View.VISIBLE);
        unityBannerLayout.setVisibility(View.GONE);
        unityBannerLayout.setGravity(Gravity.CENTER);
        Log.d("bannerads2", "Unity_banner: ");
        // The game id comes from the unityVideoReward setting; the last argument turns test mode
        // off.
        UnityAds.initialize((Activity) context, String.valueOf(AppPreferences.getSettingData().unityVideoReward), unityAdsListener, false);
        UnityBanners.setBannerListener(new UnityAdsBannerListener());

    }

    public static void loadFbNativeBanner(final Context context, final LinearLayout element, final LinearLayout backupView) {
        nativeBannerAdId = AppPreferences.getSettingData().facebookNativeBannerId;
        Log.d("native_id", "" + nativeBannerAdId);
        fbBannerAd = new NativeBannerAd(context, nativeBannerAdId);
        // Here the listener is attached before loadAd, so it receives the load result.
        fbBannerAd.setAdListener(new FbNativeBannerListener(context, element, backupView));
        fbBannerAd.loadAd();

    }

    public static void loadAdmobNativeAd(Context context, FrameLayout admobCustomLayout, FrameLayout backupView) {
        admobNativeAdId = AppPreferences.getSettingData().admobNative;
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(context, admobNativeAdId);
        // Success goes to AdmobNativeListener and failure to AdmobFailListener, and both get the
        // same two layouts.
        adLoaderBuilder.forUnifiedNativeAd(new AdmobNativeListener(context, admobCustomLayout, backupView));
        AdLoader adLoader = adLoaderBuilder.withAdListener(new AdmobFailListener(context, admobCustomLayout, backupView)).build();
        Log.e("fbnative", "admob Native ad failed to load: ");
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * adsType "fb" selects Facebook and any other value selects AdMob; a null adsType throws
     * NullPointerException.
     */
    public static void loadNativeAd(Context context, FrameLayout customLayout, FrameLayout backupView, AdSelector adSelector) {
        String str = "Utill_native_ads";
        Log.d(str, " utill ads_type =  " + AppPreferences.getSettingData().adsType);
        final Context context2 = context;
        final FrameLayout frameLayout = customLayout;
        final FrameLayout frameLayout2 = backupView;
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            loadFbNativeAd(context2, frameLayout, frameLayout2);
        } else {
            loadAdmobNativeAd(context2, frameLayout, frameLayout2);
        }
    }

    /**
     * Same provider choice as loadNativeAd, but it first records adSlot in nativeAdSlot.
     */
    public static void loadNativeAdAtSlot(Context context, FrameLayout customLayout, FrameLayout backupView, int adSlot) {
        nativeAdSlot = adSlot;
        String str = "Utill_native_ads";
        Log.d(str, " utill ads_type =  " + AppPreferences.getSettingData().adsType);
        final Context context2 = context;
        final FrameLayout frameLayout = customLayout;
        final FrameLayout frameLayout2 = backupView;
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            loadFbNativeAd(context2, frameLayout, frameLayout2);
        } else {
            loadAdmobNativeAd(context2, frameLayout, frameLayout2);
        }
    }

    public static void loadAdmobBanner(Context context, LinearLayout element, LinearLayout backupView) {
        nativeBannerAdId = AppPreferences.getSettingData().admobBannerId;
        admobBannerView = new AdView(context);
        // The size is computed before setAdUnitId and loadAd, because an AdView needs both its
        // size and its unit id before it can load.
        admobBannerView.setAdSize(getAdSize(context));
        admobBannerView.setAdUnitId(nativeBannerAdId);
        Log.d("admob_banner", nativeBannerAdId + "");
        admobBannerView.loadAd(new AdRequest.Builder().build());
        // Note the argument order: the listener takes the backup view first, then the target
        // element.
        admobBannerView.setAdListener(new AdmobBannerListener(backupView, element, context));
    }

    public static AdSize getAdSize(Context context2) {
        // The string "window" is the value of Context.WINDOW_SERVICE.
        Display display = ((WindowManager) context2.getSystemService("window")).getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // The width in dp is widthPixels / density; for example, 1080 px at density 3.0 gives a
        // 360 dp anchored adaptive banner for the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context2, (int) (((float) outMetrics.widthPixels) / outMetrics.density));
    }

    /**
     * Shows the ad container in place of the backup view and builds the ad inside it. Children
     * already in nativeAdContainer are left in place, so every call adds another ad view.
     */
    public static void populateFbNativeView(Context context, NativeAd nativeAd, FrameLayout nativeAdContainer, FrameLayout backupView) {
        backupView.setVisibility(View.GONE);
        nativeAdContainer.setVisibility(View.VISIBLE);
        // Unregisters the ad first so it is tracked only against the view built below.
        nativeAd.unregisterView();
        AdChoicesView adChoicesView = new AdChoicesView(context, nativeAd, true);
        // Inflated with attachToRoot false, so it picks up the container's layout params and is
        // then added once by hand.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_native_ad_layout, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        // Index 0 puts the AdChoices control before the inflated content.
        adView.addView(adChoicesView, 0);
        AdIconView nativeAdIcon = (AdIconView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        TextView nativeAdCallToAction = (TextView) adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        ArrayList clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action respond to clicks; media and icon are passed
        // separately, so the SDK fills them itself.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    public static void populateAdmobNativeView(Context context, UnifiedNativeAd nativeAd, FrameLayout frameLayout, FrameLayout backupView) {
        backupView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        // Inflated without a parent, then added to frameLayout after setNativeAd.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.admob_nativefull, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        // The media view is always hidden, so this layout shows only the text, icon and rating
        // assets.
        mediaView.setVisibility(View.GONE);
        // Each asset view must be registered with the UnifiedNativeAdView before setNativeAd, so
        // that the SDK can track clicks on it. The casts below require a TextView headline, a
        // Button call-to-action, an ImageView icon and a RatingBar for stars.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // A missing text asset goes INVISIBLE so its space is kept; only a missing icon goes GONE
        // and lets the row close up.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Called only after every asset is filled, so the SDK registers a view that is already
        // complete.
        adView.setNativeAd(nativeAd);
        frameLayout.addView(adView);
        VideoController vc = nativeAd.getVideoController();
        // Lifecycle callbacks are attached only when the ad has video.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new DefaultAdListener());
        }
    }

    /**
     * The parameters hide the static fbBannerAd and fbBannerContainer, but the inflated view is
     * still stored in the static fbBannerView. fbBannerAdLayout is read from the static field,
     * both as the inflate parent and for AdOptionsView.
     */
    public static void populateFbBannerView(NativeBannerAd fbBannerAd, Context context, LinearLayout fbBannerContainer) {
        fbBannerAd.unregisterView();
        fbBannerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.native_banner, fbBannerAdLayout, false);
        fbBannerContainer.addView(fbBannerView);
        RelativeLayout adChoicesContainer = (RelativeLayout) fbBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(context, fbBannerAd, fbBannerAdLayout);
        // The AdChoices container is emptied first, so only one options view is ever shown in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        TextView nativeAdTitle = (TextView) fbBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = (TextView) fbBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = (TextView) fbBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIcon = (AdIconView) fbBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = (Button) fbBannerView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(fbBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(fbBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(fbBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(fbBannerAd.getAdSocialContext());
        sponsoredLabel.setText(fbBannerAd.getSponsoredTranslation());
        ArrayList clickableViews = new ArrayList();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Registers the whole banner view, with the icon and the title and button as the clickable
        // views.
        fbBannerAd.registerViewForInteraction(fbBannerView, nativeAdIcon, clickableViews);
    }

    /**
     * Shows a one-button message dialog kept in commonDialog; the message is rendered as HTML.
     */
    public static void showCommonDialog(String title, String message, Context context, String okBtnText, final boolean... isFinish) {
        commonDialog = new Dialog(context);
        commonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        commonDialog.setContentView(commonDialog.getLayoutInflater().inflate(R.layout.dialog_common, null));
        TextView titleTV = (TextView) commonDialog.findViewById(R.id.tvTitle);
        TextView messageTV = (TextView) commonDialog.findViewById(R.id.tvMessage);
        TextView button = (TextView) commonDialog.findViewById(R.id.tvOk);
        titleTV.setText(title);
        messageTV.setText(Html.fromHtml(message));
        button.setText(okBtnText);
        // A blank message, including the text "null", hides the message view, so only the title
        // and button show.
        if (isBlank(message)) {
            messageTV.setVisibility(View.GONE);
        }
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                try {
                    commonDialog.dismiss();
                } catch (Exception e) {
                }
            }
        });
        // A failed show, for example while the activity is finishing, is logged instead of
        // crashing.
        try {
            commonDialog.show();
        } catch (Exception e) {
            Log.e("commonDialog show", "" + e);
        }
    }

    /**
     * Shortens a count using the k, m and b suffixes. Blank input returns "0", and non-numeric
     * input throws NumberFormatException from parseInt.
     */
    public static String formatCount(String count) {
        if (isBlank(count)) {
            return "0";
        }
        int value = Integer.parseInt(count);
        int power;
        String[] suffix = new String[]{"k", "m", "b", "t"};
        if (value != 0) {
            // Gets the number of decimal digits minus one. A negative value gives NaN, which casts
            // to 0, so negatives are returned unchanged.
            power = (int) Math.log10((double) value);
        } else {
            power = 0;
        }
        if (power >= 3) {
            // Rounds power down to a multiple of 3 so it matches a suffix; for example "45678" has
            // power 4, which becomes 3.
            while (power % 3 != 0) {
                power--;
            }
        }
        double d = (double) value;
        double pow = Math.pow(10.0d, (double) power);
        Double.isNaN(d);
        // Rounds to two decimals: "45678" gives 45.678 * 100 = 4567.8, rounded to 4568, then / 100
        // = 45.68, returned as "45.68k". "1000" returns "1.0k".
        double d2 = (double) Math.round((d / pow) * 100.0d);
        Double.isNaN(d2);
        double tempDivide = d2 / 100.0d;
        // Below 1000 the plain integer is returned, for example "999". An int tops out at
        // 2147483647, which returns "2.15b".
        if (power >= 3) {
            return String.valueOf(tempDivide) + suffix[(power / 3) - 1];
        }
        return value + "";
    }

    public static String formatTime(long time, String format) {
        // `time` is epoch milliseconds; the pattern uses the default locale and time zone.
        Date date = new Date(time);
        return new SimpleDateFormat(format).format(date);
    }

    public static void saveList(ArrayList<String> list, String key, Context context) {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // The list is stored as one JSON string under `key`; apply writes it asynchronously.
        editor.putString(key, new Gson().toJson(list));
        editor.apply();
    }

    public static ArrayList<String> getStoredList(String key, Context context) {
        // A missing key yields "", and Gson returns null for empty input, so callers get null
        // rather than an empty list.
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
        Type type = new StringListTypeToken().getType();
        return (ArrayList) new Gson().fromJson(json, type);
    }

    public static void attachTextWatcher(EditText editText) {
        editText.addTextChangedListener(new EditTextWatcher(editText));
    }

    /**
     * Parameter type accepted by loadNativeAd.
     */
    protected interface AdSelector {
        boolean select(Object bean, int position);
    }

    /**
     * Only the banner callbacks do anything, and each needs the layouts set by initUnityBanner.
     * The IUnityAdsListener methods are empty.
     */
    private static class UnityAdsBannerListener implements IUnityBannerListener, IUnityAdsListener {
        private UnityAdsBannerListener() {
        }


        public void onUnityAdsReady(String s) {
        }


        public void onUnityAdsStart(String s) {
        }


        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        }


        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
        }


        public void onUnityBannerLoaded(String placementId, View view) {
            AdUtils.setBannerView(view);
            // Removes any earlier banner before adding this one, so the layout holds at most one
            // banner view.
            unityBannerLayout.removeAllViews();
            unityBannerLayout.addView(view);
            unityBannerLayout.setVisibility(View.VISIBLE);
            // The loaded banner takes the place of the fallback view.
            unityBannerFallback.setVisibility(View.GONE);
            Log.d("bannerads2", "onUnityBannerLoaded: ");
        }


        public void onUnityBannerUnloaded(String placementId) {
            // Only clears the stored view; the layouts keep their current visibility.
            AdUtils.setBannerView(null);
            Log.d("bannerads2", "onUnityBannerUnloaded: ");
        }


        public void onUnityBannerClick(String placementId) {
        }


        public void onUnityBannerError(String message) {
            Log.d("bannerads2", "onUnityBannerError: " + message);
            // On error both the Unity layout and the fallback are hidden, so no banner area shows.
            unityBannerLayout.setVisibility(View.GONE);
            unityBannerFallback.setVisibility(View.GONE);
        }


        public void onUnityBannerShow(String placementId) {
        }


        public void onUnityBannerHide(String placementId) {
        }
    }
}
