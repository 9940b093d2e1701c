/*
 * Shows the user's referral code with an invite action, and lets the user submit someone else's
 * code. onCreate fills the header and code from stored user info, picks the banner ad type from
 * stored settings, and shows the enter-referral link only for registered users. The click
 * listeners open the dialogs defined here. The static call* methods route back into the private
 * updateReferral, showCommonDialog and superBackPressed. updateReferral encrypts the submitted
 * code with a timestamp and sends it asynchronously to the referral API; ReferralSubmitCallback
 * receives the answer.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.ReferAndEarnEnterReferralListener;
import app.ui.ReferAndEarnCloseListener;
import app.ui.ReferAndEarnBackListener;
import app.ui.ReferAndEarnShareClickListener;
import app.ui.ReferAndEarnSubmitListener;
import app.ui.ReferralInputClickListener;
import app.ui.ReferralSubmitCallback;
import app.ui.ReferralSubmitClickListener;
import app.ads.AdActivity;
import app.binding.DialogCommonBinding;
import app.binding.DialogReferBinding;

import d.c.a.b_2;

import java.util.HashMap;

public class ReferAndEarnActivity extends AdActivity {

    public String referralCode;
    public ImageView backButton;
    public TextView referralText;
    public ImageView inviteButton;
    public TextView referralCodeText;
    public Dialog commonDialog;
    public Dialog referralDialog;
    public Dialog referDialog;
    public TextView coinsText;

    /**
     * Each call builds a new Dialog and overwrites referDialog. The OK button gets a listener
     * holding the binding, so it can read the dialog's fields, and Cancel gets
     * ReferAndEarnCloseListener.
     */
    private void showReferDialog() {
        referDialog = new Dialog(this);
        DialogReferBinding dialogBinding = (DialogReferBinding) AdUtils.inflateDialogBinding(
                this,
                referDialog,
                R.layout.dialog_refer,
                true
        );
        dialogBinding.okButton.setOnClickListener(new ReferralSubmitClickListener(this, dialogBinding));
        dialogBinding.cancelButton.setOnClickListener(new ReferAndEarnCloseListener(this));
        referDialog.setContentView(dialogBinding.getRoot());
        referDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_and_earn);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.btn_back);
        referralText = findViewById(R.id.txt_referral);
        inviteButton = findViewById(R.id.btn_invite);
        referralCodeText = findViewById(R.id.txt_referralcode);
        coinsText = findViewById(R.id.txt_coin);
        coinsText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        // Cached once in onCreate and shown in referralCodeText below; it is not refreshed while
        // the screen stays open.
        referralCode = AppPreferences.getUserInfo().referralCode;
        LinearLayout llAdView = findViewById(R.id.ll_adview);
        LinearLayout llLoading = findViewById(R.id.ll_loading);
        // An adsType of exactly "fb" loads the native banner, and any other value loads the AdMob
        // banner. A null adsType throws.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            AdUtils.loadFbNativeBanner(this, llAdView, llLoading);
        } else {
            AdUtils.loadAdmobBanner(this, llAdView, llLoading);
        }
        // An isRegister of "0", compared ignoring case, hides the enter-referral link; any other
        // value shows it. A null isRegister throws.
        if (AppPreferences.getUserInfo().isRegister.equalsIgnoreCase("0")) {
            referralText.setVisibility(View.GONE);
        } else {
            referralText.setVisibility(View.VISIBLE);
        }
        referralCodeText.setText(referralCode);
        referralText.setOnClickListener(new ReferAndEarnEnterReferralListener(this));
        backButton.setOnClickListener(new ReferAndEarnBackListener(this));
        inviteButton.setOnClickListener(new ReferAndEarnShareClickListener(this));
    }

    /**
     * The dialog uses the passed activity as its context, while both button listeners are bound to
     * this activity. The window feature must be requested before setContentView, as Android
     * requires; the listeners are attached after show().
     */
    public void showEnterReferralDialog(Activity activity) {
        referralDialog = new Dialog(activity);
        referralDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        referralDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        referralDialog.setContentView(R.layout.enter_referral_dialog);
        ImageView okButton = referralDialog.findViewById(R.id.btn_ok);
        ImageView cancelButton = referralDialog.findViewById(R.id.btn_cancel);
        EditText referralEdit = referralDialog.findViewById(R.id.edit_referal);
        referralDialog.show();
        okButton.setOnClickListener(new ReferAndEarnSubmitListener(this, referralEdit));
        cancelButton.setOnClickListener(new ReferralInputClickListener(this));
    }

    public static void callSuperBackPressed(ReferAndEarnActivity activity) {
        activity.superBackPressed();
    }

    /**
     * Static bridge used to submit a code typed by the user through the private updateReferral.
     */
    public static void callUpdateReferral(ReferAndEarnActivity activity, String referralCode) {
        activity.updateReferral(referralCode);
    }

    /**
     * Static bridge to the private showCommonDialog; the varargs flags are passed through
     * unchanged.
     */
    public static void callShowCommonDialog(ReferAndEarnActivity activity, String title, String desc, boolean... isShowLoader) {
        activity.showCommonDialog(title, desc, isShowLoader);
    }

    public static void openScreen(Activity activity) {
        if (!AdUtils.admobEnabled) {
            AdUtils.admobEnabled = true;
        }
        activity.startActivity(new Intent(activity, ReferAndEarnActivity.class));
    }

    /**
     * Each call creates a new dialog and replaces commonDialog. The description is rendered as
     * HTML, and a blank one hides the message row.
     */
    private void showCommonDialog(String title, String desc, boolean... isShowLoader) {
        commonDialog = new Dialog(this);
        DialogCommonBinding dialogBinding = (DialogCommonBinding) bindDialogLayout(commonDialog, R.layout.dialog_common);
        dialogBinding.titleText.setText(title);
        dialogBinding.messageText.setText(Html.fromHtml(desc));
        if (AdUtils.isBlank(desc)) {
            dialogBinding.messageText.setVisibility(View.GONE);
        }

        // OK both closes the dialog and finishes the activity, so any message shown here ends the
        // screen. Exceptions from either call are dropped.
        dialogBinding.okText.setOnClickListener(v -> {
            try {
                commonDialog.dismiss();
                finish();
            } catch (Exception ignored) {
            }
        });
        commonDialog.setContentView(dialogBinding.getRoot());
        // show() can throw once the activity's window is no longer valid; that case is only
        // logged.
        try {
            commonDialog.show();
        } catch (Exception ex) {
            Log.e("commonDialog show", "" + ex);
        }
    }

    /**
     * Shows the progress loader and then sends an encrypted request. The result arrives later on
     * ReferralSubmitCallback through enqueue, so this method does not wait for it.
     */
    private void updateReferral(String referralCode) {
        AdUtils.showProgressLoader(this);
        try {
            HashMap<String, String> params = new HashMap<>();
            // Request fields are the current time in milliseconds, the submitted code and a fixed
            // version code of 4, all as strings.
            params.put("time", "" + System.currentTimeMillis());
            params.put("referral_code", referralCode);
            params.put("versionCode", String.valueOf(4));
            b_2 encryptedData = AdUtils.encryptor.encrypt(params);
            App_Controller.getInstance().buildApiService().applyReferral(encryptedData)
                    .enqueue(new ReferralSubmitCallback(this));
        } catch (Exception ex) {
            Log.e("updateReferralApi", "" + ex);
            // The loader is dismissed here only when building or sending the request throws;
            // otherwise this method leaves it showing.
            AdUtils.dismissProgress();
        }
    }

    private void superBackPressed() {
        super.onBackPressed();
    }
}
