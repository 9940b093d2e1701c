/*
 * Runs the settings screen. Two switches store sound and notification choices in AppPreferences,
 * the terms text opens a web page, and the logout text leads to a confirmation dialog whose yes
 * path sends an encrypted logout request. Native ads load into the screen's placeholder and again
 * into the dialog's own placeholder. The private back and logout steps are reachable through
 * static methods that take the activity, so listener objects built with this activity can call
 * them.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;

import d.c.a.b_2;
import com.google.gson.Gson;
import app.ads.AdActivity;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.SettingDismissListener;
import app.ui.SettingLogoutCallback;
import app.ui.SettingLogoutClickListener;
import app.ui.SettingsNavClickListener;
import app.ui.SettingLogoutDialogListener;

import java.util.HashMap;

public class SettingActivity extends AdActivity {

    public static final String TAG = "SettingActivity";
    /**
     * The sound switch shows as on when sounds are not muted.
     */
    public SwitchButton soundSwitch, notificationSwitch;
    public TextView logoutText, termsText;
    public FrameLayout loadingFrame;
    public FrameLayout adPlaceholder;
    public int soundClick, audio;

    /**
     * Set by showLogoutDialog and read through getLogoutDialog; it stays null until the dialog is
     * first shown.
     */
    public Dialog logoutDialog;

    public ImageView backButton;

    public static void goBack(SettingActivity activity) {
        activity.superBackPressed();
    }

    public static Dialog getLogoutDialog(SettingActivity activity) {
        return activity.logoutDialog;
    }

    public static void startLogout(SettingActivity activity) {
        activity.callLogoutApi();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Views must be found before the ad and switch calls below, which use these fields.
        findViews();
        showNativeAds(adPlaceholder, loadingFrame);
        // The NoEvent setters fill in the stored values without firing the listeners set below, so
        // opening the screen plays no click and writes nothing.
        soundSwitch.setCheckedImmediatelyNoEvent(!AppPreferences.isMuted());
        notificationSwitch.setCheckedImmediatelyNoEvent(AppPreferences.isShowNotification());
        logoutText.setOnClickListener(new SettingLogoutDialogListener(this));
        notificationSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The click plays only while sounds are not muted; a failing seekTo is only logged,
            // and the preference is still saved.
            if (!AppPreferences.isMuted()) {
                try {
                    clickSound.seekTo(0);
                } catch (Exception e) {
                    Log.e("seekTo", String.valueOf(e));
                }
                if (clickSound != null) {
                    clickSound.start();
                }
            }

            AppPreferences.setShowNotification(isChecked);
        });
        soundSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Muting is checked before setAllSounds writes the new value, so turning sound off
            // plays a click, while turning it on from muted stays silent.
            if (!AppPreferences.isMuted()) {
                try {
                    clickSound.seekTo(0);
                } catch (Exception e) {
                    Log.e("seekTo", String.valueOf(e));
                }
                if (clickSound != null) {
                    clickSound.start();
                }
            }
            AppPreferences.setAllSounds(isChecked);
        });
        backButton.setOnClickListener(new SettingsNavClickListener(this));
        // If the link cannot be opened, for example because no app handles ACTION_VIEW, the
        // failure is logged and the screen stays.
        termsText.setOnClickListener(v -> {
            try {
                Intent intent_privacy = new Intent(Intent.ACTION_VIEW);
                intent_privacy.setData(Uri.parse("https://privacy-policy.example/home"));
                startActivity(intent_privacy);
            } catch (Exception e) {
                Log.e("Exception", String.valueOf(e));
            }
        });

    }

    private void findViews() {

        backButton = findViewById(R.id.btn_back);
        logoutText = findViewById(R.id.logout);
        soundSwitch = findViewById(R.id.sbSound);
        notificationSwitch = findViewById(R.id.sbNotification);
        termsText = findViewById(R.id.tvTerms);
        loadingFrame = findViewById(R.id.frm_loading);
        adPlaceholder = findViewById(R.id.flAdPlaceHolder);
    }

    public static void launchSettings(Activity activity) {
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    /**
     * Builds the request from wallet and spin values in AppPreferences plus a timestamp, encrypts
     * the whole map into one request object, and sends it asynchronously. The loader stays up
     * after enqueue; only an exception while building dismisses it here.
     */
    private void callLogoutApi() {
        try {
            AdUtils.showProgressLoader(this);
            HashMap<String, String> params = new HashMap<>();
            params.put("versionCode", String.valueOf(4));
            params.put("time", String.valueOf(System.currentTimeMillis()));
            params.put("wallet_spin", String.valueOf(AppPreferences.getSpin()));
            params.put("wallet_point_spin", String.valueOf(AppPreferences.getSpinPoint()));
            params.put("wallet_coin", String.valueOf(AppPreferences.getLocalPoint()));
            params.put("current_spin", String.valueOf(AppPreferences.getSpinNo()));
            params.put("current_spin_point", String.valueOf(AppPreferences.getSpinNoPoint()));
            // winmap is a nested value: user info passed through encryptor.encrypt, then through Gson.toJson.
            params.put("winmap", new Gson().toJson(AdUtils.encryptor.encrypt(AdUtils.buildUserInfo())));
            b_2 apiRequest = AdUtils.encryptor.encrypt(params);
            App_Controller.getInstance().buildApiService()
                    .logout(apiRequest).enqueue(new SettingLogoutCallback(this));
        }

        catch (Exception e) {
            AdUtils.dismissProgress();
            Log.e("logoutApi", String.valueOf(e));

        }

    }

    /**
     * Builds a fresh non-cancelable dialog on each call, so back and outside taps do not close it
     * and only its two buttons act. The dialog is stored in logoutDialog, where getLogoutDialog
     * reads it.
     */
    public void showLogoutDialog(Activity activity) {
        logoutDialog = new Dialog(activity, R.style.full_screen_dialog);
        logoutDialog.setCancelable(false);
        logoutDialog.setContentView(R.layout.exit_dialog);
        ImageView yesButton = (ImageView) logoutDialog.findViewById(R.id.btn_yes);
        ImageView noButton = (ImageView) logoutDialog.findViewById(R.id.btn_no);
        TextView msg = (TextView) logoutDialog.findViewById(R.id.txt_msg);
        msg.setText("Are you sure, you want to logout?");
        FrameLayout adPlaceholder = (FrameLayout) logoutDialog.findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = (FrameLayout) logoutDialog.findViewById(R.id.frm_loading);
        showNativeAds(adPlaceholder, loading);
        logoutDialog.show();
        noButton.setOnClickListener(new SettingDismissListener(this));
        yesButton.setOnClickListener(new SettingLogoutClickListener(this));

    }

    /**
     * A lambda or another class cannot call super.onBackPressed on this activity, so this wrapper
     * lets goBack run the default back behaviour.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }


}
