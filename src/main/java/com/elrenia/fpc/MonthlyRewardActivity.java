/*
 * Shows two monthly referral leaderboards, this month's top users and last month's winners, as two
 * lists plus an empty-data text; at most one list is visible at a time. onCreate binds the views
 * and empty adapters, then fetchToppers loads the data through runWithLoading. onToppersResponse
 * decrypts and parses the reply into monthlyRewardData, fills both adapters with null entries
 * mixed in, and opens the users tab. The tab listeners call updateUsersVisibility or
 * updateWinnerVisibility through the static helpers, and both methods read the shared
 * monthlyRewardData field.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.ads.AdActivity;
import app.model.ApiResponse;
import app.model2.LeaderboardReferral;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.LeaderAdapter;
import app.ui.MonthlyRewardClickListener;
import app.ui.MonthlyRewardUsersTabListener;
import app.ui.MonthlyRewardWinnerTabListener;

import java.util.ArrayList;

public class MonthlyRewardActivity extends AdActivity {

    public ImageView backButton, usersClickIcon, usersUnclickIcon, winnerClickIcon, winnerUnclickIcon;
    public TextView coinText, emptyDataText;
    public RecyclerView topUsersRecycler, winnerRecycler;
    public LinearLayout usersTabLayout, winnerTabLayout;
    public LeaderAdapter topUsersAdapter, winnerAdapter;
    public LeaderboardReferral monthlyRewardData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_reward);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.btn_back);
        topUsersRecycler = findViewById(R.id.rvTopUser);
        winnerRecycler = findViewById(R.id.rvWinner);
        usersTabLayout = findViewById(R.id.ll_users_click);
        winnerTabLayout = findViewById(R.id.ll_winner_click);
        usersClickIcon = findViewById(R.id.btn_users_click);
        usersUnclickIcon = findViewById(R.id.btn_users_unclick);
        winnerClickIcon = findViewById(R.id.btn_winner_click);
        winnerUnclickIcon = findViewById(R.id.btn_winner_unclick);
        emptyDataText = findViewById(R.id.tvEmptyData);
        coinText = findViewById(R.id.txt_coin);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        // Both lists start hidden until the response decides which one to show.
        topUsersRecycler.setVisibility(View.GONE);
        winnerRecycler.setVisibility(View.GONE);

        backButton.setOnClickListener(new MonthlyRewardClickListener(this));
        winnerUnclickIcon.setOnClickListener(new MonthlyRewardWinnerTabListener(this));
        usersUnclickIcon.setOnClickListener(new MonthlyRewardUsersTabListener(this));

        topUsersRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapters start empty and are filled later by setItems, so neither list has rows
        // until the response arrives.
        topUsersAdapter = new LeaderAdapter(this, new ArrayList<>());
        topUsersRecycler.setAdapter(topUsersAdapter);

        winnerRecycler.setLayoutManager(new LinearLayoutManager(this));
        winnerAdapter = new LeaderAdapter(this, new ArrayList<>());
        winnerRecycler.setAdapter(winnerAdapter);

        fetchToppers();
    }

    /**
     * Sets the shared admobEnabled flag before launching this screen.
     */
    public static void start(Activity activity) {
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, MonthlyRewardActivity.class));
    }

    /**
     * These static helpers let the tab listener classes reach the private visibility methods.
     */
    public static void updateUsersVisibilityFor(MonthlyRewardActivity activity) {
        activity.updateUsersVisibility();
    }

    public static void updateWinnerVisibilityFor(MonthlyRewardActivity activity) {
        activity.updateWinnerVisibility();
    }

    /**
     * The response goes to onToppersResponse and failures go to handleFailure. An exception thrown
     * while subscribing is only logged.
     */
    private void fetchToppers() {
        try {
            disposables.add(runWithLoading(appComponent.getTopTenReferrals())
                    .subscribe(this::onToppersResponse, this::handleFailure));
        } catch (Exception e) {
            Log.e("getSettingDataApi", String.valueOf(e));
        }
    }

    private void onToppersResponse(ApiResponse apiResponse) {
        // When checkResponse returns true, nothing is parsed and both lists stay hidden.
        if (checkResponse(apiResponse)) return;
        try {

            monthlyRewardData = new Gson().fromJson(encrypt.decrypt(apiResponse.data),
                    LeaderboardReferral.class);
            // a null entry is inserted after every four users
            ArrayList<LeaderboardReferral.ReferralTopper> topperArrayList = new ArrayList<>();
            // Worked example with 6 toppers: a null goes in before index 4, giving 4 users, a
            // null, then 2 users, 7 items in all.
            for (int i = 0; i < monthlyRewardData.toppers.size(); i++) {
                if (i % 4 == 0 && i != 0) {
                    topperArrayList.add(null);
                }
                topperArrayList.add(monthlyRewardData.toppers.get(i));
            }
            // A trailing null is added only when the count is a non-zero multiple of four below
            // 20. For example, 8 toppers give 4 users, a null, 4 users and a null, 10 items; 20
            // toppers get no trailing null.
            if (monthlyRewardData.toppers.size() % 4 == 0 && monthlyRewardData.toppers.size() < 20 && monthlyRewardData.toppers.size() > 0)
                topperArrayList.add(null);
            topUsersAdapter.setItems(topperArrayList);

            ArrayList<LeaderboardReferral.ReferralTopper> winnerArrayList = new ArrayList<>();

            // The winners list follows the same insertion rule as the toppers list above.
            for (int i = 0; i < monthlyRewardData.lastMonthTopper.size(); i++) {
                if (i % 4 == 0 && i != 0) {
                    winnerArrayList.add(null);
                }
                winnerArrayList.add(monthlyRewardData.lastMonthTopper.get(i));
            }
            if (monthlyRewardData.lastMonthTopper.size() % 4 == 0 && monthlyRewardData.lastMonthTopper.size() < 20 && monthlyRewardData.lastMonthTopper.size() > 0) {
                winnerArrayList.add(null);
            }
            winnerAdapter.setItems(winnerArrayList);
            // Once both adapters are filled, the users tab is the one shown.
            updateUsersVisibility();

        } catch (Exception e) {
            // A decryption or parse failure, or a missing list, is only logged, and the lists keep
            // their previous items and visibility.
            Log.e("onGetSettingData", String.valueOf(e));
        }


    }

    private void updateUsersVisibility() {
        // Shows the toppers list only when data exists and holds at least one user. Before any
        // response arrives, monthlyRewardData is null, so the empty-data text shows instead.
        if (monthlyRewardData != null && monthlyRewardData.toppers != null && monthlyRewardData.toppers.size() != 0) {
            topUsersRecycler.setVisibility(View.VISIBLE);
            emptyDataText.setVisibility(View.GONE);
            winnerRecycler.setVisibility(View.GONE);
        } else {
            topUsersRecycler.setVisibility(View.GONE);
            winnerRecycler.setVisibility(View.GONE);
            emptyDataText.setVisibility(View.VISIBLE);
        }

    }

    private void updateWinnerVisibility() {
        // Mirrors updateUsersVisibility for last month's list.
        if (monthlyRewardData != null && monthlyRewardData.lastMonthTopper != null && monthlyRewardData.lastMonthTopper.size() != 0) {
            winnerRecycler.setVisibility(View.VISIBLE);
            emptyDataText.setVisibility(View.GONE);
            topUsersRecycler.setVisibility(View.GONE);
        } else {
            winnerRecycler.setVisibility(View.GONE);
            topUsersRecycler.setVisibility(View.GONE);
            emptyDataText.setVisibility(View.VISIBLE);
        }

    }
}
