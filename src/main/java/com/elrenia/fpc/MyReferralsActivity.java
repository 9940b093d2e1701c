/*
 * Lists the user's referrals by level: a horizontal strip of levels at the top and the users of
 * the chosen level below. onCreate sets up both adapters empty and calls fetchReferrals, whose
 * response is decrypted and parsed into a list of LevelInfo. The strip gets every level, and the
 * lower list starts with the first level's users. Tapping a level reads its position from the view
 * tag, swaps the user list and marks that level as selected.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.ads.AdActivity;
import app.model.ApiResponse;
import app.model2.LevelInfo;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.LevelAdapter;
import app.ui.ReferralsAdapter;
import app.ui.ReferralsBackListener;
import app.ui.ReferralsTypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class MyReferralsActivity extends AdActivity {

    public ImageView backButton;
    public RecyclerView levelRecycler;
    public RecyclerView referralRecycler;
    public LevelAdapter levelAdapter;
    public ReferralsAdapter referralAdapter;
    public TextView emptyDataText, coinText;
    public String[] levelLabels = new String[]{"1", "2", "3", "4", "5", "6"};
    public ArrayList<LevelInfo> referrals;


    @SuppressLint("NewApi")
    public View.OnClickListener levelClickListener = v -> {
        int pos = (int) v.getTag();
        referralAdapter.setItems(referrals.get(pos).users);
        levelAdapter.setSelectedPosition(pos);
        levelAdapter.notifyDataSetChanged();
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_referrals);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        levelRecycler = findViewById(R.id.rvRecyclerlevel);
        referralRecycler = findViewById(R.id.rvRecycler);
        backButton = findViewById(R.id.btn_back);
        emptyDataText = findViewById(R.id.tvEmptyData);
        coinText = findViewById(R.id.txt_coin);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));

        backButton.setOnClickListener(new ReferralsBackListener(this));
        levelAdapter = new LevelAdapter(this, new ArrayList<>(), levelClickListener);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        levelRecycler.setLayoutManager(linearLayoutManager);
        levelRecycler.setAdapter(levelAdapter);
        referralAdapter = new ReferralsAdapter(this, new ArrayList<>());
        referralRecycler.setLayoutManager(new LinearLayoutManager(this));
        referralRecycler.setAdapter(referralAdapter);
        // Set before loading, so the text is ready for the empty and failure paths that show it.
        emptyDataText.setText(R.string.no_data_found);
        fetchReferrals();
    }

    public static void start(Activity activity) {
        // Sets the shared admobEnabled flag, then launches this screen.
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, MyReferralsActivity.class));
    }

    /**
     * Lets code outside the class run the default back behaviour from super.onBackPressed.
     */
    public static void superOnBackPressedFor(MyReferralsActivity activity) {
        activity.superBackPressed();
    }

    private void fetchReferrals() {
        try {
            disposables.add(runWithLoading(appComponent.getUsersReferral())
                    .subscribe(this::onReferralsResponse, this::onReferralsError));
        } catch (Exception e) {
            Log.e("getReferrals", String.valueOf(e));
        }
    }

    private void onReferralsResponse(ApiResponse apiResponse) {
        // When checkResponse returns true, only the empty-data text is shown.
        if (checkResponse(apiResponse)) {
            emptyDataText.setVisibility(View.VISIBLE);
            return;
        }
        try {
            String message = encrypt.decrypt(apiResponse.data);
            Log.e("Data", message);
            referrals = new ArrayList<>();
            // Gson needs the generic list type from the type token to build LevelInfo objects. If
            // that parse throws, the inner catch logs it and referrals keeps the empty list set
            // above.
            Type referralsType = new ReferralsTypeToken(this).getType();
            try {
                referrals = new Gson().fromJson(encrypt.decrypt(apiResponse.data), referralsType);
            } catch (Exception e) {
                Log.e("in Category cast", String.valueOf(e));
            }
            if (referrals.size() == 0) {
                emptyDataText.setVisibility(View.VISIBLE);
            } else emptyDataText.setVisibility(View.GONE);
            levelAdapter.setItems(referrals);
            // The first level's users are shown by default. With an empty list this get(0) throws,
            // and the outer catch only logs it, after the empty-data text has already been made
            // visible.
            referralAdapter.setItems(referrals.get(0).users);
        } catch (Exception e) {
            Log.e("onGetSettingData", String.valueOf(e));
        }
    }

    private void onReferralsError(Throwable throwable) {
        // Besides the shared failure handling, the empty-data text is shown so the screen is not
        // left blank.
        handleFailure(throwable);
        emptyDataText.setVisibility(View.VISIBLE);
    }

    private void superBackPressed() {
        super.onBackPressed();
    }
}
