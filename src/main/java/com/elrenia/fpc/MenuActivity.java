/*
 * Runs the menu screen: a three-column grid of eleven entries, a points counter and one banner ad
 * chosen from stored settings. onCreate loads ads and binds the views, then starts either a
 * Facebook native banner or an AdMob adaptive banner. Each banner's result goes to a listener
 * object that gets this activity and the target layouts. The static ...For helpers pass calls on
 * to private methods so that code outside the class can call them. A Unity banner path keeps its
 * layouts, context and loaded view in static fields, which initUnityBanner must fill before any
 * UnityBannerHandler callback arrives. Logout goes through showExitDialog and then logout, which
 * sends wallet and spin state encrypted to the server, or ends the session locally if the request
 * cannot be built or queued.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.IUnityBannerListener;
import com.unity3d.services.banners.UnityBanners;

import d.c.a.b_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import app.ads.AdActivity;
import app.ads.RecyclerItemClickListener;
import app.model.SpinProgress;
import app.model2.Link;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.MenuLogoutDialogListener;
import app.ui.MenuAdapter;
import app.ui.MenuApiCallback;
import app.ui.MenuBannerAdListener;
import app.ui.MenuDismissListener;
import app.ui.MenuItemClickListener;
import app.ui.MenuLogoutCallback;
import app.ui.MenuNativeAdListener;
import app.ui.MenuAdShowClickListener;
import app.ui.MenuLogoutClickListener;
import app.ui.MenuUnityAdsListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MenuActivity extends AdActivity {

    /**
     * These are static, so the inflated native banner, the Facebook ad and the AdMob view are
     * shared by all instances and outlive the activity that created them; each new load replaces
     * them.
     */
    public static LinearLayout nativeBannerView;
    public static NativeBannerAd nativeBannerAd;
    public static AdView admobBannerView;
    public static LinearLayout bannerContainer;

    /**
     * Holds whichever banner unit id was read last, by loadFacebookBanner or loadAdmobBanner, and
     * starts as an empty string.
     */
    public static String adId = "";
    /**
     * Used as the parent when inflating the native banner layout and when building the
     * AdOptionsView.
     */
    public static NativeAdLayout nativeAdLayout3;

    public RecyclerView menuRecycler;
    public TextView coinText;
    public ImageView backButton, adShowButton;
    public Dialog exitDialog;

    /**
     * Runs parallel to menuTitles: index i of both arrays describes the same grid cell, so both
     * must keep 11 entries in the same order when an item is added or moved.
     */
    public int[] menuIcons = {
            R.drawable.my_account,
            R.drawable.reward_points,
            R.drawable.leaderboard,
            R.drawable.my_referrals,
            R.drawable.refer_earn,
            R.drawable.offers,
            R.drawable.request,
            R.drawable.faqs,
            R.drawable.contact_us,
            R.drawable.setting,
            R.drawable.rate_us
    };
    public String[] menuTitles = {
            "My Account",
            "Reward Points",
            "Leaderboard",
            "My Referral",
            "Refer & Earn",
            "Offers",
            "Redeem Rewards",
            "FAQS",
            "Contact Us",
            "Setting",
            "Rate Us"
    };

    public MenuAdapter menuAdapter;
    public LinearLayout adViewLayout, loadingLayout;

    /**
     * Returns the Unity banner view stored by setUnityBannerView, which is null after an unload.
     */
    public static View getUnityBannerView() {
        return unityBannerView;
    }


    public Link adSettings;

    /**
     * loadAds runs before any view is bound. The coin text reads the stored total when the screen
     * is built, and onRestart and onResume read it again.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        loadAds();

        menuRecycler = findViewById(R.id.recycler_menu);
        coinText = findViewById(R.id.txt_coin);
        backButton = findViewById(R.id.btn_back);

        adViewLayout = findViewById(R.id.ll_adview);
        loadingLayout = findViewById(R.id.ll_loading);

        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        backButton.setOnClickListener(new MenuLogoutDialogListener(this));

        adShowButton = findViewById(R.id.img_adshow_2);
        adShowButton.setOnClickListener(new MenuAdShowClickListener(this));

        // The setting value "fb" selects the Facebook native banner and any other value selects
        // AdMob. adsType must be non-null, because equals is called on it.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            loadFacebookBanner(this, adViewLayout, loadingLayout);
        } else {
            loadAdmobBanner(this, adViewLayout, loadingLayout);
        }

        menuAdapter = new MenuAdapter(this, menuIcons, menuTitles);
        // Three columns lay out the 11 entries as rows of 3, 3, 3 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        menuRecycler.setAdapter(menuAdapter);
        menuRecycler.setLayoutManager(layoutManager);
        // Taps are detected by a touch listener on the RecyclerView rather than inside the
        // adapter, and are reported to MenuItemClickListener.
        menuRecycler.addOnItemTouchListener(new RecyclerItemClickListener(this, menuRecycler, new MenuItemClickListener(this)));
    }

    @Override
    public void onRestart() {
        // Refreshes the point total when returning from another screen; a failure is only printed,
        // so super.onRestart is still reached.
        try {
            coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        } catch (Exception e) {
            e.printStackTrace();

        }


        super.onRestart();
    }

    @Override
    public void onResume() {
        // Here the flag only gates a debug log.
        if (AdUtils.admobEnabled) {
            Log.d("MenuActivity1", " " + AdUtils.admobEnabled);
        }

        try {
            coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        } catch (Exception e) {
            e.printStackTrace();


        }


        super.onResume();
    }

    /**
     * Static state for the Unity banner path: the target and loading layouts, the context passed
     * to UnityAds, and the last loaded banner view. UnityBannerHandler reads these fields
     * directly.
     */
    public static LinearLayout unityBannerLayout;
    public static LinearLayout unityLoadingLayout;
    public static Context adContext;
    public static Boolean isBannerEnabled = true;
    public static View unityBannerView;

    /**
     * Stores the view and returns the same reference; onUnityBannerLoaded passes the new view and
     * onUnityBannerUnloaded passes null.
     */
    public static View setUnityBannerView(View unityBannerView) {
        MenuActivity.unityBannerView = unityBannerView;
        return unityBannerView;
    }

    public static void initUnityBanner(Context context, LinearLayout unityBannerLayoutView, LinearLayout unityLoadingLayoutView) {
        // Clears the layout from any earlier call before the static reference is replaced, so a
        // banner is not left attached to an old screen.
        if (unityBannerLayout != null) unityBannerLayout.removeAllViews();
        adContext = context;
        unityBannerLayout = unityBannerLayoutView;
        unityLoadingLayout = unityLoadingLayoutView;
        // The loading layout shows and the banner layout hides until onUnityBannerLoaded swaps
        // them, or until onUnityBannerError hides both.
        unityLoadingLayout.setVisibility(View.VISIBLE);
        unityBannerLayout.setVisibility(View.GONE);
        unityBannerLayout.setGravity(Gravity.CENTER);

        Log.d("bannerads2", "Unity_banner: ");
        // The context is cast to Activity, so callers must pass an Activity. The game id is the
        // unityVideoReward setting turned into text, and the final false is the test-mode flag.
        UnityAds.initialize((Activity) adContext, String.valueOf(AppPreferences.getSettingData().unityVideoReward), unityAdsListener3, false);
        UnityBanners.setBannerListener(new UnityBannerHandler());
    }

    /**
     * Passes the call on to the private loadFacebookBanner so that code outside this class can
     * start a Facebook banner load for a given activity.
     */
    public static void loadFacebookBannerFor(MenuActivity menuActivity, Context mContext, LinearLayout bannerContainer, LinearLayout loadingLayout) {
        menuActivity.loadFacebookBanner(mContext, bannerContainer, loadingLayout);
    }

    private void loadFacebookBanner(Context mContext, LinearLayout bannerContainer, LinearLayout loadingLayout) {
        adId = AppPreferences.getSettingData().facebookNativeBannerId;
        Log.d("native_id", adId + "");
        // Each call creates a new NativeBannerAd that replaces the static one; its result goes to
        // MenuNativeAdListener together with the target and loading layouts.
        nativeBannerAd = new NativeBannerAd(mContext, adId);
        nativeBannerAd.setAdListener(new MenuNativeAdListener(this, mContext, bannerContainer, loadingLayout));
        nativeBannerAd.loadAd();
    }

    /**
     * Passes the call on to the private bindNativeBanner so that a load listener can render a
     * received ad into a container.
     */
    public static void renderNativeBannerFor(MenuActivity menuActivity, NativeBannerAd ad, Context mContext, LinearLayout bannerAdContainer) {
        menuActivity.bindNativeBanner(ad, mContext, bannerAdContainer);
    }

    private void bindNativeBanner(final NativeBannerAd ad, final Context mContext, final LinearLayout bannerAdContainer) {
        // Detaches the ad from any view it was registered on before, so it can be registered on
        // the freshly inflated layout below.
        ad.unregisterView();

        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false and then added by hand, so bannerAdContainer becomes
        // the parent while nativeAdLayout3 supplies only the layout parameters.
        nativeBannerView = (LinearLayout) inflater.inflate(R.layout.native_banner, nativeAdLayout3, false);
        bannerAdContainer.addView(nativeBannerView);

        RelativeLayout adChoicesContainer = nativeBannerView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, nativeAdLayout3);
        // Any earlier choices view is removed, so the container holds exactly one, at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle = nativeBannerView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = nativeBannerView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = nativeBannerView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = nativeBannerView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = nativeBannerView.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE rather than GONE keeps the button's space, so the row does not shift when the
        // ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdSocialContext.setText(ad.getAdSocialContext());
        sponsoredLabel.setText(ad.getSponsoredTranslation());

        // Only the title and the call-to-action button are clickable; the icon view is registered
        // as the ad's icon, not as a click target.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        ad.registerViewForInteraction(nativeBannerView, nativeAdIconView, clickableViews);
    }

    public static AdSize getAdaptiveBannerSize(Context activity) {
        // Get a Display object to access screen information.
        Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // Initialize the DisplayMetrics object.
        DisplayMetrics outMetrics = new DisplayMetrics();

        // Set outMetrics to display metrics for this particular display.
        display.getMetrics(outMetrics);

        // The ad's width in pixels is the full display width.
        float widthPixels = outMetrics.widthPixels;

        // Convert the ad width to density-independent pixels.
        float density = outMetrics.density;
        float adWidth = (widthPixels / density);

        // Worked example: a display 1080 pixels wide at density 2.625 gives 411.43 dp, which
        // truncates to 411, and AdMob picks the anchored adaptive height for that width in the
        // current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) adWidth);
    }

    /**
     * Builds a fresh AdView on each call, replacing the static one, sized to the full screen
     * width. MenuBannerAdListener receives both layouts; this method itself adds the view to
     * neither.
     */
    public void loadAdmobBanner(final Context mContext, final LinearLayout bannerContainer, final LinearLayout loadingLayout) {

        adId = AppPreferences.getSettingData().admobBannerId;
        admobBannerView = new AdView(mContext);
        admobBannerView.setAdSize(getAdaptiveBannerSize(mContext));
        admobBannerView.setAdUnitId(adId);
        Log.d("admob_banner", adId+"");
        AdRequest adRequest = new AdRequest.Builder().build();
        admobBannerView.loadAd(adRequest);
        admobBannerView.setAdListener(new MenuBannerAdListener(this, loadingLayout, bannerContainer, mContext));
    }


    /**
     * The shared static listener that initUnityBanner hands to UnityAds.initialize.
     */
    public static IUnityAdsListener unityAdsListener3 = new MenuUnityAdsListener();


    /**
     * Passes the call on to the private fetchAds for callers outside this class.
     */
    public static void fetchAdsFor(MenuActivity menuActivity) {
        menuActivity.fetchAds();
    }

    private void fetchAds() {
        // The loader is shown before the request is built. If encryption or queuing throws, the
        // catch dismisses it, so a failed start does not leave it on screen.
        AdUtils.showProgressLoader(this);
        final Map<String, String> map = new HashMap<>();
        map.put("ads", "TikTok");
        try {
            // The one-entry map is encrypted into the request body, and the reply goes to
            // MenuApiCallback with this activity.
            final b_2 request = AdUtils.encryptor.encrypt(map);
            App_Controller.getInstance().buildApiService().countAds(request)
                    .enqueue(new MenuApiCallback(this));
        } catch (Exception e) {
            AdUtils.dismissProgress();
            e.printStackTrace();
        }
    }

    public void showExitDialog(Activity activity) {
        // Create custom dialog object
        exitDialog = new Dialog(activity, R.style.full_screen_dialog);
        exitDialog.setCancelable(false);
        exitDialog.setContentView(R.layout.exit_dialog);

        ImageView yesExitButton = exitDialog.findViewById(R.id.btn_yes);
        ImageView noExitButton = exitDialog.findViewById(R.id.btn_no);
        TextView msgTextView = (TextView) exitDialog.findViewById(R.id.txt_msg);
        msgTextView.setText("Are you sure, you want to logout?");

        FrameLayout flAdPlaceHolder = (FrameLayout) exitDialog.findViewById(R.id.flAdPlaceHolder);
        FrameLayout frm_loading = (FrameLayout) exitDialog.findViewById(R.id.frm_loading);
        // Fills the dialog's placeholder with a native ad before the dialog is shown, using
        // frm_loading as the loading view.
        showNativeAds(flAdPlaceHolder, frm_loading);
        exitDialog.show();

        noExitButton.setOnClickListener(new MenuDismissListener(this));
        yesExitButton.setOnClickListener(new MenuLogoutClickListener(this));
    }

    public static void logoutFor(MenuActivity menuActivity) {
        menuActivity.logout();
    }

    private void logout() {
        try {
            AdUtils.showProgressLoader(this);
            final Map<String, String> parameter = new HashMap<>();
            // versionCode is always sent as the fixed text 4, and time as the milliseconds since
            // the epoch read just before.
            parameter.put("versionCode", String.valueOf(4));
            final Date date = new Date();
            final long timeStamp = date.getTime();
            parameter.put("time", String.valueOf(timeStamp));
            // The wallet and current spin counters come straight from stored preferences, so the
            // server receives the local state at the moment of logout.
            parameter.put("wallet_spin", String.valueOf(AppPreferences.getSpin()));
            parameter.put("wallet_point_spin", String.valueOf(AppPreferences.getSpinPoint()));
            parameter.put("wallet_coin", String.valueOf(AppPreferences.getLocalPoint()));
            parameter.put("current_spin", String.valueOf(AppPreferences.getSpinNo()));
            parameter.put("current_spin_point", String.valueOf(AppPreferences.getSpinNoPoint()));
            // The spin progress object is encrypted on its own and turned into JSON. That JSON
            // string is then nested inside the outer map, and the whole map is encrypted again.
            final SpinProgress winMap = AdUtils.buildUserInfo();
            final String winMapString = new Gson().toJson(AdUtils.encryptor.encrypt(winMap));
            parameter.put("winmap", winMapString);
            final b_2 request = AdUtils.encryptor.encrypt(parameter);
            App_Controller.getInstance().buildApiService().logout(request)
                    .enqueue(new MenuLogoutCallback(this));
        } catch (Exception e) {
            // If building or queuing the request throws, the session is still ended locally: the
            // loader closes, the login flag is cleared, the token is set to empty and the login
            // screen opens. This activity is not finished here.
            AdUtils.dismissProgress();
            AppPreferences.setLogin(false);
            AppPreferences.setUserToken("");
            startActivity(new Intent(this, Login_Activity.class));
            Log.e("logoutApi", String.valueOf(e));
        }
    }

    /**
     * One listener serves both Unity interfaces. Only the banner error, load and unload callbacks
     * act, and each uses the static layouts set by initUnityBanner.
     */
    private static class UnityBannerHandler implements IUnityBannerListener, IUnityAdsListener {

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

        public UnityBannerHandler() {
        }

        @Override
        public void onUnityBannerError(String message) {
            Log.d("bannerads2", "onUnityBannerError: " + message);
            // Hides both layouts, so neither a spinner nor an empty banner area remains after a
            // failed load.
            unityBannerLayout.setVisibility(View.GONE);
            unityLoadingLayout.setVisibility(View.GONE);
        }

        @Override
        public void onUnityBannerLoaded(String placementId, View view) {

            setUnityBannerView(view);
            // Old contents are removed first, so the layout holds only the newest banner.
            unityBannerLayout.removeAllViews();
            unityBannerLayout.addView(view);
            unityBannerLayout.setVisibility(View.VISIBLE);
            unityLoadingLayout.setVisibility(View.GONE);
            Log.d("bannerads2", "onUnityBannerLoaded: ");
        }

        @Override
        public void onUnityBannerUnloaded(String placementId) {

            // Only the stored reference is cleared; the layout keeps whatever it was showing.
            setUnityBannerView(null);
            Log.d("bannerads2", "onUnityBannerUnloaded: ");

        }

        @Override
        public void onUnityBannerShow(String placementId) {

        }

        @Override
        public void onUnityBannerClick(String placementId) {

        }

        @Override
        public void onUnityBannerHide(String placementId) {

        }
    }
}
