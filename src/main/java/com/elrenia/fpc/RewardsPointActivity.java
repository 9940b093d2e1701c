/*
 * Shows a list of hourly rewards under a title that ends with the app name, plus a banner ad whose
 * type comes from stored settings. onCreate binds the views, installs an empty adapter that shares
 * one item click listener, and loads ads. onResume starts the rewards request, so the list is
 * refetched each time the screen returns to the front, its first appearance included. The response
 * goes to onHourlyRewardsResponse, which decrypts and parses it into the adapter. Errors go to
 * showFailure.
 */
package com.elrenia.fpc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.GiftRewardClickListener;
import app.ui.RewardsAdapter;
import app.ui.RewardsTypeToken;
import app.ui.RewardsPointClickListener;
import app.ads.AdActivity;
import app.model.ApiResponse;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class RewardsPointActivity extends AdActivity {

    /**
     * Four labels paired by index with the four icons below.
     */
    public String[] rewardLabels = new String[]{"22 Coins", "50 Coins", "45 Coins", "30 Coins"};
    public int[] rewardIcons = new int[]{R.drawable.reward_cross,
            R.drawable.reward_info, R.drawable.reward_cross,
            R.drawable.reward_done};
    /**
     * Created at field initialisation with this activity and passed to the adapter, so every row
     * shares one listener.
     */
    public View.OnClickListener itemClickListener = new GiftRewardClickListener(this);

    public RecyclerView rewardsList;
    public TextView titleText;
    public TextView appNameText;
    public TextView thirdText;
    public TextView fourthText;
    public TextView fifthText;
    public TextView emptyView;
    public ImageView backButton;
    public TextView coinsText;
    public RewardsAdapter adapter;

    private void loadRewards() {
        try {
            disposables.add(runWithLoading(appComponent.getHourlyRewards())
                    .subscribe(this::onHourlyRewardsResponse, this::showFailure));
        } catch (Exception ex) {
            Log.e("getHouerlyRewardsList", "" + ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_point);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.btn_back);
        rewardsList = findViewById(R.id.rvRecycler);
        emptyView = findViewById(R.id.tvEmptyData);
        coinsText = findViewById(R.id.txt_coin);
        coinsText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        LinearLayout llAdView = findViewById(R.id.ll_adview);
        LinearLayout llLoading = findViewById(R.id.ll_loading);
        // An adsType of exactly "fb" loads the native banner, and any other value loads the AdMob
        // banner; a null adsType throws.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            AdUtils.loadFbNativeBanner(this, llAdView, llLoading);
        } else {
            AdUtils.loadAdmobBanner(this, llAdView, llLoading);
        }
        titleText = findViewById(R.id.text1);
        appNameText = findViewById(R.id.text2);
        thirdText = findViewById(R.id.text3);
        fourthText = findViewById(R.id.text4);
        fifthText = findViewById(R.id.text5);
        appNameText.setText(R.string.app_name);
        // append adds the app name after whatever text the layout already gives titleText.
        titleText.append(appNameText.getText());
        backButton.setOnClickListener(new RewardsPointClickListener(this));
        // The adapter starts empty and is filled by onHourlyRewardsResponse.
        adapter = new RewardsAdapter(this, new ArrayList<>(), itemClickListener);
        rewardsList.setAdapter(adapter);
        loadAds();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request runs here rather than in onCreate, so rewards reload on every resume.
        loadRewards();
    }

    public static void openScreen(Activity activity) {
        if (!AdUtils.admobEnabled) {
            AdUtils.admobEnabled = true;
        }
        activity.startActivity(new Intent(activity, RewardsPointActivity.class));
    }

    /**
     * Shows the empty text but leaves the list's visibility alone, so rows from an earlier load
     * stay on screen.
     */
    private void showFailure(Throwable e) {
        super.handleFailure(e);
        emptyView.setVisibility(View.VISIBLE);
    }

    @SuppressLint("LongLogTag")
    private void onHourlyRewardsResponse(ApiResponse res) {
        // A response the base class flags changes nothing on screen.
        if (super.checkResponse(res)) {
            return;
        }
        try {
            Log.e("HouerlyRewardsDataList", encrypt.decrypt(res.data));
            // Starts empty, so a decrypt or parse exception leads to the empty text. A null from
            // Gson makes size() throw, which the outer catch only logs.
            ArrayList arrRewards = new ArrayList<>();
            Type rewardType = new RewardsTypeToken(this).getType();
            try {
                arrRewards = (ArrayList) new Gson().fromJson(encrypt.decrypt(res.data), rewardType);
            } catch (Exception ex) {
                Log.e("in HouerlyRewardsList", "" + ex);
            }
            if (arrRewards.size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // Passed to the adapter whether or not it is empty.
            adapter.setItems(arrRewards);
        } catch (Exception ex) {
            Log.e("onGetHourelyRewardsDataList", "" + ex);
        }
    }
}
