/*
 * Runs the start screen: it sets up push messaging, spins the wheel image and picks a route from
 * the stored user token. With a token and a network it asks the server for the unread notification
 * count; with a token but no network it shows a dialog. Without a token it moves on after
 * splashDelayMs. The later steps are private and are reached through the static methods at the
 * end, which take the activity as an argument. Those steps are the device token login, the
 * settings fetch, the interstitial, the referral code, the common dialog and the delayed start.
 * commonDialog and interstitialAd are static, so they outlive any single instance.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import d.c.a.b_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.onesignal.OneSignal;
import app.ads.AdActivity;
import app.binding.DialogReferBinding;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.SplashReferralCallback;
import app.ui.ReferralSubmitListener;
import app.ui.SplashAdListener;
import app.ui.SplashCancelListener;
import app.ui.SplashDismissListener;
import app.ui.SplashLoginCallback;
import app.ui.SplashNotificationCallback;
import app.ui.SplashSettingCallback;
import app.ui.SplashStarter;
import app.ui.SplashSubscribeListener;
import app.ui.SplashUpdateClickListener;

import java.util.HashMap;

public class SplashActivity extends AdActivity {
    /**
     * Intent extra key whose value ends up in notificationType.
     */
    public static String NOTIFICATION_KEY = "notification";
    /**
     * Delay in milliseconds before SplashStarter runs; it is static and writable.
     */
    public static int splashDelayMs = 3000;
    public static Dialog commonDialog;
    public static InterstitialAd interstitialAd;
    /**
     * Stays empty unless the launching intent carries the extra.
     */
    public String notificationType = "";
    public ImageView wheelImage;
    public String interstitialId = "";
    public Dialog referDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Notifications that arrive while the app is in the foreground are shown as system
        // notifications, and the device is unsubscribed when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // A failure to subscribe is only printed, so the splash flow still continues.
        try {
            subscribeToTopic();
        } catch (Exception e) {
            e.printStackTrace();
        }

        wheelImage = findViewById(R.id.img_spin_wheel);
        startWheelSpin();
        Intent intent = getIntent();
        if (intent.hasExtra(NOTIFICATION_KEY)) {
            notificationType = intent.getStringExtra(NOTIFICATION_KEY);
        }

        // Without a stored token the network check is skipped and the next screen is scheduled
        // directly.
        if (!AppPreferences.getUserToken().equals("")) {
            if (!AdUtils.isNetworkAvailable(this)) {
                showCommonDialog(getString(R.string.no_internet),
                        getString(R.string.connection_error_msg), getString(R.string.ok),
                        new boolean[]{true});
            } else {
                checkAppStatus();
            }

        } else {
            goToNextScreen();
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK drops the current task's activities, so the splash screen becomes
     * the only one and back cannot return to them.
     */
    public static void launchSplash(Activity activtiy) {
        Intent intent = new Intent(activtiy, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activtiy.startActivity(intent);
    }

    /**
     * The loader is shown before the call and is not dismissed here.
     */
    private void checkAppStatus() {
        AdUtils.showProgressLoader(this);
        App_Controller.getInstance().buildApiService().getUnreadNotificationCount().enqueue(new SplashNotificationCallback(this));
    }

    /**
     * Sends the stored device token as an encrypted login request and logs that request as JSON.
     * If building it throws, the loader is dismissed and nothing is sent.
     */
    private void sendDeviceToken() {
        AdUtils.showProgressLoader(this);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("device_token", AppPreferences.getDeviceToken());
            b_2 apiRequest = AdUtils.encryptor.encrypt(params);
            Log.d("request data", new Gson().toJson(apiRequest));
            App_Controller.getInstance().buildApiService().login(apiRequest).enqueue(new SplashLoginCallback(this));
        }

        catch (Exception exception) {
            AdUtils.dismissProgress();
            Log.d("GoogleSignInResult", String.valueOf(exception));

        }
    }

    private void fetchAppSettings() {
        AdUtils.showProgressLoader(this);
        // The settings path ends with the stored social id.
        App_Controller.getInstance().buildApiService().getFromUrlCall("mapi/4/app-settings/" + AppPreferences.getSocialId())
                .enqueue(new SplashSettingCallback(this));
    }

    /**
     * Makes one full turn around the image centre every 3000 ms, repeated without end. The linear
     * interpolator keeps the speed even, so restarting at 360° shows no pause.
     */
    private void startWheelSpin() {
        RotateAnimation rotateAnimation = new RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(3000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        wheelImage.startAnimation(rotateAnimation);
    }

    /**
     * The submit listener gets the binding so it can read the entered code; cancel goes to a
     * separate dismiss listener.
     */
    private void showReferDialog() {
        referDialog = new Dialog(this);
        DialogReferBinding binding = (DialogReferBinding) AdUtils.inflateDialogBinding(this, referDialog, R.layout.dialog_refer, true);
        binding.okButton.setOnClickListener(new ReferralSubmitListener(this, binding));
        binding.cancelButton.setOnClickListener(new SplashDismissListener(this));
        referDialog.setContentView(binding.getRoot());
        referDialog.show();
    }

    /**
     * Sends the code encrypted, along with a timestamp and version 4; an exception while building
     * is logged and dismisses the loader.
     */
    private void sendReferralCode(String referralCode) {
        AdUtils.showProgressLoader(this);
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("time", String.valueOf(System.currentTimeMillis()));
            params.put("referral_code", referralCode);
            params.put("versionCode", String.valueOf(4));
            b_2 request = AdUtils.encryptor.encrypt(params);
            App_Controller.getInstance().buildApiService().applyReferral(request).enqueue(new SplashReferralCallback(this));
        } catch (Exception exception) {
            Log.e("updateReferralApi", String.valueOf(exception));
            AdUtils.dismissProgress();

        }

    }

    private void goToNextScreen() {
        // new Handler() binds to the looper of the calling thread, so SplashStarter runs on that
        // thread after the delay.
        new Handler().postDelayed(new SplashStarter(this), splashDelayMs);
    }

    private void subscribeToTopic() {
        try {
            Log.e("Splace_Screen", "Subscribing to Like_Followers topic");
            FirebaseMessaging.getInstance().subscribeToTopic("Lucky_By_Scratch_Topic")
                    .addOnCompleteListener(new SplashSubscribeListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The window background is made transparent so only the inflated layout's own shape shows.
     * Back cancels the dialog and calls SplashCancelListener, but touching outside does not. The
     * button always reads OK; okText is passed to SplashUpdateClickListener rather than shown.
     */
    private void showCommonDialog(String title, String message, String okText) {
        Drawable transparent = new ColorDrawable(Color.TRANSPARENT);
        commonDialog = new Dialog(this);
        //setting custom layout to dialog
        commonDialog.getWindow().setBackgroundDrawable(transparent);
        final View dialogLayout;
        LayoutInflater inflater = commonDialog.getLayoutInflater();
        dialogLayout = inflater.inflate(R.layout.dialog_common, null);
        commonDialog.setContentView(dialogLayout);
        commonDialog.setCancelable(true);
        commonDialog.setCanceledOnTouchOutside(false);
        TextView tvTitle = (TextView) commonDialog.findViewById(R.id.tvTitle);
        TextView btnOk = (TextView) commonDialog.findViewById(R.id.tvOk);
        TextView tvMessage = (TextView) commonDialog.findViewById(R.id.tvMessage);
        tvTitle.setText(title);
        tvMessage.setText(message);
        btnOk.setText("OK");
        commonDialog.setOnCancelListener(new SplashCancelListener(this));
        btnOk.setOnClickListener(new SplashUpdateClickListener(this, okText));
        commonDialog.show();
    }

    private void loadInterstitialAd(Context context) {
        AdUtils.showProgressLoader(this);

        // Reads the unit id from the settings data stored in AppPreferences.
        interstitialId = AppPreferences.getSettingData().admobInterstitialSplashId;
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialId);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
        // SplashAdListener receives the load result; the loader shown above is not dismissed here.
        interstitialAd.setAdListener(new SplashAdListener(this));
    }

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Each static method from here on forwards to the matching private method or field of the
     * given activity.
     */
    public static void requestInterstitialAd(SplashActivity activity, Context context) {
        activity.loadInterstitialAd(context);
    }

    public static void scheduleNextScreen(SplashActivity activity) {
        activity.goToNextScreen();
    }

    public static Dialog getReferDialog(SplashActivity activity) {
        return activity.referDialog;
    }

    public static void requestAppSettings(SplashActivity activity) {
        activity.fetchAppSettings();
    }

    public static String getNotificationType(SplashActivity activity) {
        return activity.notificationType;
    }

    public static void requestDeviceTokenUpdate(SplashActivity activity) {
        activity.sendDeviceToken();
    }

    public static void openCommonDialog(SplashActivity activity, String title, String message, String okText) {
        activity.showCommonDialog(title, message, okText);
    }

    public static void submitReferralCode(SplashActivity activity, String referralCode) {
        activity.sendReferralCode(referralCode);
    }


}
