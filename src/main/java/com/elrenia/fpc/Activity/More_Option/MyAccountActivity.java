/*
 * Shows the account page built from the stored user info, with the coin total and a banner ad,
 * plus buttons for back, refer-and-earn and withdraw history. Click handling lives in separate
 * listener classes that each receive this activity. The public static methods give such outside
 * code access to the private back behaviour and to showInterstitialAd.
 */
package com.elrenia.fpc.Activity.More_Option;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.makeramen.roundedimageview.RoundedImageView;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ads.AdActivity;
import app.binding.ActivityMyAccountBinding;
import app.more.MyAccountBackListener;
import app.more.ReferAndEarnClickListener;
import app.more.WithdrawHistoryClickListener;
import com.elrenia.fpc.R;

public class MyAccountActivity extends AdActivity {

    public RoundedImageView profilePic;
    public ActivityMyAccountBinding binding;

    public ImageView backButton;
    public ImageView referEarnButton;
    public ImageView withdrawHistoryButton;


    public static void start(Activity activity) {
        Intent i = new Intent(activity, MyAccountActivity.class);
        activity.startActivity(i);
    }

    // Entry points used by the screen's click listeners
    public static void goBack(MyAccountActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * This method and forwardResult both pass the action and flags to showInterstitialAd unchanged.
     */
    public static void runActionAfterAd(MyAccountActivity activity, AdActivity.ResultCallback action, boolean[] flags) {
        activity.showInterstitialAd(action, flags);
    }

    public static void forwardResult(MyAccountActivity activity, AdActivity.ResultCallback action, boolean[] flags) {
        activity.showInterstitialAd(action, flags);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        // The full-screen flag hides the status bar for this window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Each creation of this screen sets the shared flag back to true.
        AdUtils.admobEnabled = true;

        backButton = findViewById(R.id.btn_back);
        referEarnButton = findViewById(R.id.btn_refer_earn);
        withdrawHistoryButton = findViewById(R.id.btn_withdraw_history);
        profilePic = findViewById(R.id.ivProfilePic);

        LinearLayout ll_adview = findViewById(R.id.ll_adview);
        LinearLayout ll_loading = findViewById(R.id.ll_loading);


        // "fb" selects the Facebook native banner; every other value falls through to AdMob.
        if(AppPreferences.getSettingData().adsType.equals("fb")){
            AdUtils.loadFbNativeBanner(this, ll_adview, ll_loading);

        }else {
        AdUtils.loadAdmobBanner(this, ll_adview, ll_loading);    }

        // The coin count is read once here and does not refresh while the screen stays open.
        binding.coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));

        loadAds();

        // The object from AppPreferences.getUserInfo() becomes the layout's account variable, so
        // the bound views take their values from it rather than from code in this class.
        binding.setAccount(AppPreferences.getUserInfo());

        // Each listener is handed this activity so it can call back into it.
        backButton.setOnClickListener(new MyAccountBackListener(this));
        referEarnButton.setOnClickListener(new ReferAndEarnClickListener(this));
        withdrawHistoryButton.setOnClickListener(new WithdrawHistoryClickListener(this));

    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
