/*
 * Shows the coin balance and a withdrawal form with two sections, each shown or hidden by a stored
 * setting flag, and sends withdrawal requests to the server. On open, if any coins are held only
 * locally, it first sends the local wallet and spin counters to the server and stores the profile
 * that comes back. The static helpers triggerWithdraw and callSuperBackPressed let code outside
 * the class reach the private withdraw and the back-press forwarder. A successful withdrawal
 * lowers the stored balance and replaces this screen with the history screen.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cears.utility.Encrypt;

import com.google.gson.Gson;
import d.c.a.b_2;
import app.ui.AdUtils;
import app.ui.WithdrawBackListener;
import app.ui.WithdrawMethodOneListener;
import app.ui.WithdrawHistoryOpenListener;
import app.ui.WithdrawMethodTwoListener;
import app.ui.WithdrawFormValidationListener;
import app.ui.AppPreferences;
import app.ads.AdActivity;
import app.model.ApiResponse;
import app.model2.UserProfile;

import java.util.HashMap;

public class WithdrawActivity extends AdActivity {

    public ImageView btnBack, btnPaytm, btnPaypal, imgPaytmClick, imgPaypalClick, btnWithdraw, btnWithdrawHistory;
    public LinearLayout layoutPaytm, layoutPaypal;
    public EditText edtPaytmMobile, edtPaypalEmail, edtPaytmCoin, edtPaypalCoin;
    public String accountId;
    public String coinAmount;
    public int loadCount = 0;
    public int submitCount = 0;
    /**
     * Chooses which inputs withdraw reads: 1 reads the mobile and coin fields of the first
     * section, and any other value reads the email and coin fields of the second. This class never
     * reassigns it, so it stays 1 unless other code sets it.
     */
    public int paymentType = 1; // 1 for paytm, otherwise paypal
    public TextView txtCoin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        btnBack = findViewById(R.id.btn_back);
        layoutPaytm = findViewById(R.id.ll_paytm);
        layoutPaypal = findViewById(R.id.ll_paypal);
        btnPaytm = findViewById(R.id.btn_paytm);
        btnPaypal = findViewById(R.id.btn_paypal);
        edtPaytmMobile = findViewById(R.id.edt_paytm_mobile);
        edtPaytmCoin = findViewById(R.id.edt_paytm_coin);
        edtPaypalEmail = findViewById(R.id.edt_paypal_email);
        edtPaypalCoin = findViewById(R.id.edt_paypal_coin);
        imgPaytmClick = findViewById(R.id.img_paytm_click);
        imgPaypalClick = findViewById(R.id.img_paypal_click);
        btnWithdraw = findViewById(R.id.btn_withdraw);
        btnWithdrawHistory = findViewById(R.id.btn_withdraw_history);
        txtCoin = findViewById(R.id.txt_coin);

        txtCoin.setText(String.valueOf(AppPreferences.getTotalPoint()));

        // A flag of 0 hides its section, and any other value shows it; the two sections are
        // decided separately, so both can be hidden.
        if (AppPreferences.getSettingData().paytm == 0) {
            layoutPaytm.setVisibility(View.GONE);
        } else {
            layoutPaytm.setVisibility(View.VISIBLE);
        }

        if (AppPreferences.getSettingData().paypal == 0) {
            layoutPaypal.setVisibility(View.GONE);
        } else {
            layoutPaypal.setVisibility(View.VISIBLE);
        }

        LinearLayout adView = findViewById(R.id.ll_adview);
        LinearLayout loading = findViewById(R.id.ll_loading);

        // Only an exact "fb" picks the native banner loader, and every other value uses the other
        // banner loader; adsType must not be null because equals is called on it.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            AdUtils.loadFbNativeBanner(this, adView, loading);
        } else {
            AdUtils.loadAdmobBanner(this, adView, loading);
        }

        btnBack.setOnClickListener(new WithdrawBackListener(this));
        btnPaytm.setOnClickListener(new WithdrawMethodOneListener(this));
        btnWithdrawHistory.setOnClickListener(new WithdrawHistoryOpenListener(this));
        btnPaypal.setOnClickListener(new WithdrawMethodTwoListener(this));
        btnWithdraw.setOnClickListener(new WithdrawFormValidationListener(this));

        // Only a positive local point count starts the wallet sync; with zero or less, no request
        // is made and the label keeps the stored total.
        if (AppPreferences.getLocalPoint() > 0) {
            syncWallet();
        }

    }

    /**
     * The ad flag is set before the activity starts, so it is already in place when onCreate loads
     * the banner.
     */
    public static void openWithdraw(Activity activity) {
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, WithdrawActivity.class));
    }

    public static void triggerWithdraw(WithdrawActivity activity) {
        activity.withdraw();
    }

    public static void callSuperBackPressed(WithdrawActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    /**
     * Puts the time and the local wallet and spin counters into a map under resource-string keys,
     * encrypts the whole map, and posts it through runWithLoading. A reply goes to onWalletLoaded
     * and an error to handleFailure. An exception while the map is built or encrypted is only
     * logged, and no request is sent.
     */
    private void syncWallet() {
        try {

            HashMap<String, Object> params = new HashMap<>();

            params.put(getString(R.string.param_versionCode), String.valueOf(4));
            params.put(getString(R.string.param_time), String.valueOf(System.currentTimeMillis()));
            params.put(getString(R.string.param_wallet_spin), AppPreferences.getSpin());
            params.put(getString(R.string.param_wallet_point_spin), AppPreferences.getSpinPoint());
            params.put(getString(R.string.param_wallet_coin), AppPreferences.getLocalPoint());
            params.put(getString(R.string.param_current_spin), AppPreferences.getSpinNo());
            params.put(getString(R.string.param_current_spin_point), AppPreferences.getSpinNoPoint());
            // The user info is encrypted on its own and serialised to JSON, so this value is
            // encrypted again inside the outer request.
            params.put(getString(R.string.param_winmap), new Gson().toJson(AdUtils.encryptor.encrypt(AdUtils.buildUserInfo())));

            b_2 request = AdUtils.encryptor.encrypt(params);
            disposables.add(runWithLoading(appComponent.updateUserWallet(request))
                    .subscribe(this::onWalletLoaded, this::handleFailure));

        } catch (Exception e) {
            Log.e("verifyContactApi", String.valueOf(e));
        }
    }

    private void onWalletLoaded(ApiResponse response) {
        // A true result means the response is not to be stored, so nothing below runs.
        if (checkResponse(response)) {
            return;
        }
        try {
            // setLogin and saveUserInfo run before walletCoin is parsed, so a non-numeric
            // walletCoin still leaves the profile saved but skips the balance, spin and win-map
            // updates.
            String info = AdUtils.encryptor.decrypt(response.data);
            UserProfile userProfile = new Gson().fromJson(info, UserProfile.class);

            AppPreferences.setLogin(true);
            AppPreferences.saveUserInfo(userProfile);

            AppPreferences.setServerPoint(Integer.parseInt(userProfile.walletCoin));
            // The label is refreshed only after the server point is stored, so it shows a total
            // that includes the new value.
            txtCoin.setText(String.valueOf(AppPreferences.getTotalPoint()));
            AppPreferences.setSpin(Integer.parseInt(userProfile.walletSpin));

            AdUtils.decryptWinMap(userProfile.winmap);

        } catch (Encrypt.CryptoException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        } catch (Exception e) {
            Log.e("Decrypt Data", String.valueOf(e));
            return;
        }
        // Settings are saved in their own try, so a failure here leaves the profile that was
        // already stored in place.
        try {
            AppPreferences.saveSettingData(response.setting);
        } catch (Exception e) {
            Log.e("Decrypt Setting Data", String.valueOf(e));
        }
    }

    private void withdraw() {

        if (paymentType == 1) {
            accountId = edtPaytmMobile.getText().toString().trim();
            coinAmount = edtPaytmCoin.getText().toString().trim();
        } else {
            accountId = edtPaypalEmail.getText().toString().trim();
            coinAmount = edtPaypalCoin.getText().toString().trim();
        }

        try {

            HashMap<String, Object> params = new HashMap<>();
            params.put(getString(R.string.param_time), String.valueOf(System.currentTimeMillis()));
            params.put(getString(R.string.param_paypal_id), accountId);
            params.put(getString(R.string.param_coin_amount), coinAmount);
            params.put(getString(R.string.param_payment_type), paymentType == 1 ? "paytm" : "paypal");
            // Commission and otp are always sent as "0", and the account goes under the same key
            // for both methods.
            params.put(getString(R.string.param_commission), "0");
            params.put(getString(R.string.param_otp), "0");

            final b_2 request = AdUtils.encryptor.encrypt(params);
            disposables.add(runWithLoading(appComponent.withdrawCoins(request))
                    .subscribe(response -> onWithdrawResponse(response, Integer.parseInt(coinAmount)), this::handleFailure));
        } catch (Exception e) {
            Log.e("withdrawApi", String.valueOf(e));
        }
    }

    private void onWithdrawResponse(ApiResponse response, int widthdrawCoin) {
        // When the status check is true, the server message is shown in a dialog and the balance
        // is left unchanged; an exception from the dialog is ignored.
        if (super.checkResponseStatus(response)) {
            try {
                showSimpleDialog("Woops!!", response.message, getString(R.string.ok));
            } catch (Exception ignore) {
            }
            return;
        }

        // Subtracts from the full total and stores the result as the server point: with a total of
        // 5000 and 1500 withdrawn, the server point becomes 3500.
        AppPreferences.setServerPoint(AppPreferences.getTotalPoint() - widthdrawCoin);
        txtCoin.setText(String.valueOf(AppPreferences.getTotalPoint()));

        // Passing true finishes this form after the history screen starts, so going back from
        // history does not return to it.
        WithdrawHistoryActivity.openHistory(this, true);
    }
}
