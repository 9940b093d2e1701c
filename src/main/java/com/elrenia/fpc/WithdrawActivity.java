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

import d.e.f.q;
import app.network.request.ApiRequest;
import app.ui.AdUtils;
import app.ui.WithdrawLoadListener;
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

        txtCoin.setText(String.valueOf(AppPreferences.getCoins()));

        if (AppPreferences.getSettings().paytmEnabled == 0) {
            layoutPaytm.setVisibility(View.GONE);
        } else {
            layoutPaytm.setVisibility(View.VISIBLE);
        }

        if (AppPreferences.getSettings().paypalEnabled == 0) {
            layoutPaypal.setVisibility(View.GONE);
        } else {
            layoutPaypal.setVisibility(View.VISIBLE);
        }

        LinearLayout adView = findViewById(R.id.ll_adview);
        LinearLayout loading = findViewById(R.id.ll_loading);

        if (AppPreferences.getSettings().adProvider.equals("fb")) {
            AdUtils.loadFacebookAd(this, adView, loading);
        } else {
            AdUtils.loadAdmobAd(this, adView, loading);
        }

        btnBack.setOnClickListener(new WithdrawLoadListener(this));
        btnPaytm.setOnClickListener(new WithdrawMethodOneListener(this));
        btnWithdrawHistory.setOnClickListener(new WithdrawHistoryOpenListener(this));
        btnPaypal.setOnClickListener(new WithdrawMethodTwoListener(this));
        btnWithdraw.setOnClickListener(new WithdrawFormValidationListener(this));

        if (AppPreferences.getWalletCoin() > 0) {
            verifyContact();
        }

    }

    public static void openWithdraw(Activity activity) {
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, WithdrawActivity.class));
    }

    private void verifyContact() {
        try {

            HashMap<String, Object> params = new HashMap<>();

            params.put(getString(R.string.param_versionCode), String.valueOf(4));
            params.put(getString(R.string.param_time), String.valueOf(System.currentTimeMillis()));
            params.put(getString(R.string.param_wallet_spin), AppPreferences.getWalletSpin());
            params.put(getString(R.string.param_wallet_point_spin), AppPreferences.getWalletPointSpin());
            params.put(getString(R.string.param_wallet_coin), AppPreferences.getWalletCoin());
            params.put(getString(R.string.param_current_spin), AppPreferences.getCurrentSpin());
            params.put(getString(R.string.param_current_spin_point), AppPreferences.getCurrentSpinPoint());
            params.put(getString(R.string.param_winmap), new q().a(Crypto.decrypt(AdUtils.getWinMap())));

            ApiRequest request = Crypto.encrypt(params);
            disposables.b(runWithLoadingMaybe(appComponent.verifyContact(request))
                    .b(this::onWalletLoaded, this::handleFailure));

        } catch (Exception e) {
            Log.e("verifyContactApi", String.valueOf(e));
        }
    }

    private void onWalletLoaded(ApiResponse response) {
        if (checkResponse(response)) {
            return;
        }
        try {
            String info = Crypto.decrypt(response.data);
            UserProfile userProfile = new q().a(info, UserProfile.class);

            AppPreferences.setProfileLoaded(true);
            AppPreferences.setUserProfile(userProfile);

            AppPreferences.setCoins(Integer.parseInt(userProfile.walletCoin));
            AppPreferences.setSpins(Integer.parseInt(userProfile.walletSpin));

            AdUtils.setWinMap(userProfile.winmap);

        } catch (Encrypt.EncryptException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        } catch (Exception e) {
            Log.e("Decrypt Data", String.valueOf(e));
            return;
        }
        try {
            AppPreferences.setSettings(response.setting);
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
            params.put(getString(R.string.param_commission), "0");
            params.put(getString(R.string.param_otp), "0");

            final ApiRequest request = Crypto.encrypt(params);
            disposables.b(runWithLoadingMaybe(appComponent.withdraw(request))
                    .b(response -> onWithdrawResponse(response, Integer.parseInt(coinAmount)), this::handleFailure));
        } catch (Exception e) {
            Log.e("withdrawApi", String.valueOf(e));
        }
    }

    private void onWithdrawResponse(ApiResponse response, int widthdrawCoin) {
        if (super.checkResponseStatus(response)) {
            try {
                showSimpleDialog("Woops!!", response.message, getString(R.string.ok));
            } catch (Exception ignore) {
            }
            return;
        }

        AppPreferences.setCoins(AppPreferences.getCoins() - widthdrawCoin);
        txtCoin.setText(String.valueOf(AppPreferences.getCoins()));

        WithdrawHistoryActivity.openHistory(this, true);
    }
}
