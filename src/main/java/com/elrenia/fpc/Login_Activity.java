/*
 * login sends the device token through AdUtils.encryptor to the login endpoint, on a freshly built
 * ApiService. The refer dialog is created by showReferDialog, reached through callShowReferDialog.
 * Its OK button calls back into submitReferral via callSubmitReferral, and that request is
 * answered by LoginReferralCallback. Static getters expose referralCode and referDialog to the
 * callback and listener classes. Each request shows the progress loader first, and the catch
 * blocks dismiss it when the request could not be built.
 */
package com.elrenia.fpc;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import app.ads.AdActivity;
import app.binding.DialogReferBinding;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.LoginLaterClickListener;
import app.ui.LoginReferralSubmitListener;
import app.ui.LoginReferralCallback;
import app.ui.LoginWithRateCallback;

import d.c.a.b_2;

import java.util.HashMap;

/**
 * Login screen, opened after logout. The login button logs this device in, as the splash screen
 * does on a first launch; LoginWithRateCallback then opens MainActivity or the refer dialog.
 */
public class Login_Activity extends AdActivity {

    /**
     * Handed to MainActivity as its only extra. Empty, so no notification screen opens.
     */
    public String referralCode = "";
    /**
     * Null until showReferDialog runs. Each call creates a new Dialog and replaces this field.
     */
    public Dialog referDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Each tap sends a new login request.
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    public static String getReferralCode(Login_Activity activity) {
        return activity.referralCode;
    }

    public static Dialog getReferDialog(Login_Activity activity) {
        return activity.referDialog;
    }

    public static void callShowReferDialog(Login_Activity activity) {
        activity.showReferDialog();
    }

    public static void callSubmitReferral(Login_Activity activity, String referralCode) {
        activity.submitReferral(referralCode);
    }

    private void login() {
        // The loader is shown before the request. The catch dismisses it, because no callback will
        // run after a failure here.
        AdUtils.showProgressLoader(this);
        try {
            HashMap<String, String> params = new HashMap<>();
            // The device token is the only login parameter.
            params.put("device_token", AppPreferences.getDeviceToken());
            b_2 apiRequest = AdUtils.encryptor.encrypt(params);
            // buildApiService makes a new client on every call, not the cached one from
            // getApiService. Callbacks still arrive on the main looper.
            App_Controller.getInstance().buildApiService().login(apiRequest).enqueue(new LoginWithRateCallback(this));
        } catch (Exception exception) {
            AdUtils.dismissProgress();
            Log.e("loginApi", String.valueOf(exception));
        }
    }

    private void showReferDialog() {
        referDialog = new Dialog(this);
        // The binding returned by AdUtils.inflateDialogBinding is cast to DialogReferBinding, so
        // the layout has to match that binding.
        DialogReferBinding binding = (DialogReferBinding) AdUtils.inflateDialogBinding(this, referDialog, R.layout.dialog_refer, true);
        // The OK listener receives the binding so it can read the typed code. Cancel gets its own
        // listener.
        binding.okButton.setOnClickListener(new LoginReferralSubmitListener(this, binding));
        binding.cancelButton.setOnClickListener(new LoginLaterClickListener(this));
        referDialog.setContentView(binding.getRoot());
        referDialog.show();
    }

    private void submitReferral(String referralCode) {
        AdUtils.showProgressLoader(this);
        try {
            HashMap<String, String> params = new HashMap<>();
            // Sends the current time in milliseconds, the code and a fixed versionCode "4", all
            // passed through the same encryptor as login.
            params.put("time", String.valueOf(System.currentTimeMillis()));
            params.put("referral_code", referralCode);
            params.put("versionCode", String.valueOf(4));
            b_2 request = AdUtils.encryptor.encrypt(params);
            App_Controller.getInstance().buildApiService().applyReferral(request).enqueue(new LoginReferralCallback(this));
        } catch (Exception exception) {
            AdUtils.dismissProgress();
            // On an exception the loader is dismissed, the error is logged, and no request goes
            // out.
            Log.e("updateReferralApi", String.valueOf(exception));
        }
    }
}
