/*
 * Shows a list of offers fetched from the server, with the coin total in the header and a native
 * ad slot. onCreate binds the views, sets the empty-data text, installs an empty adapter and
 * starts the ad load, then requests the offers. The response goes to onOffersResponse. It decrypts
 * and parses the payload into a list, hands that list to the adapter and picks between the list
 * and the empty text. Request errors go straight to the base class's handleFailure.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.OffersAdapter;
import app.ui.OffersBackListener;
import app.ui.OffersTypeToken;
import app.ads.AdActivity;
import app.model.ApiResponse;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class OffersActivity extends AdActivity {

    public RecyclerView offersList;
    public ImageView backButton;
    public TextView emptyView;
    public TextView coinsText;
    public FrameLayout adPlaceholder;
    public FrameLayout loadingView;
    public OffersAdapter adapter;
    public String[] categories = new String[]{"Get paytm cash", "Christmas offer", "New Year offer"};

    /**
     * Because errors are passed to handleFailure directly, a failed request leaves the list and
     * empty view as they were laid out.
     */
    private void loadOffers() {
        try {
            disposables.add(runWithLoading(appComponent.getOffers())
                    .subscribe(this::onOffersResponse, this::handleFailure));
        } catch (Exception ex) {
            Log.e("getOffers", "" + ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        offersList = findViewById(R.id.rvRecycler);
        backButton = findViewById(R.id.btn_back);
        emptyView = findViewById(R.id.tvEmptyData);
        coinsText = findViewById(R.id.txt_coin);
        adPlaceholder = findViewById(R.id.flAdPlaceHolder);
        loadingView = findViewById(R.id.loading);
        coinsText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        backButton.setOnClickListener(new OffersBackListener(this));
        // Opening this screen also resets the stored notification count to 0.
        AppPreferences.setNotificationCount(0);
        // The empty-data text comes from a string resource, so it is ready before any response can
        // reveal it.
        emptyView.setText(getString(R.string.no_data_found));
        offersList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter exists before loadOffers runs, so onOffersResponse always has one to fill.
        adapter = new OffersAdapter(this, new ArrayList<>());
        offersList.setAdapter(adapter);
        loadNativeAds(adPlaceholder, loadingView);
        loadOffers();
    }

    /**
     * Only defers to the base class: offers are fetched once per creation in onCreate, not again
     * on each resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    public static void openScreen(Activity activity) {
        if (!AdUtils.admobEnabled) {
            AdUtils.admobEnabled = true;
        }
        activity.startActivity(new Intent(activity, OffersActivity.class));
    }

    /**
     * Static bridge to the private superOnBackPressed, for code outside the class that needs
     * Activity's default back behaviour.
     */
    public static void callSuperBackPressed(OffersActivity activity) {
        activity.superOnBackPressed();
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }

    private void onOffersResponse(ApiResponse res) {
        // A response the base class flags shows the empty text and keeps the adapter's current
        // rows.
        if (super.checkResponse(res)) {
            offersList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        try {
            // Starts empty, so a decrypt or parse exception ends in the empty-data view. A null
            // from Gson makes size() throw, and the outer catch only logs that.
            ArrayList arrOffers = new ArrayList<>();
            Type offersType = new OffersTypeToken(this).getType();
            try {
                arrOffers = (ArrayList) new Gson().fromJson(encrypt.decrypt(res.data), offersType);
            } catch (Exception ex) {
                Log.e("in Category cast", "" + ex);
            }
            if (arrOffers.size() == 0) {
                offersList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                AppPreferences.setNotificationCount(0);
                offersList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // The adapter gets the list whether or not it is empty.
            adapter.setItems(arrOffers);
        } catch (Exception ex) {
            Log.e("onGetOffersData", "" + ex);
        }
    }
}
