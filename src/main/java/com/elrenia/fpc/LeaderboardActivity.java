/*
 * onCreate hides both lists, binds the back view and the two tab icons to listener classes,
 * creates two adapters over empty lists and only then fetches the leaderboard. The listeners reach
 * private state through static accessors and bridges. onLeaderboardData parses a LeaderboardCoin
 * into leaderboardData, fills both adapters through withAdSlots and opens the users tab. Both
 * visibility methods read leaderboardData, so a tab chosen before the data arrives shows the
 * empty-data text.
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
import app.model2.LeaderboardCoin;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.LeaderboardAdapter;
import app.ui.LeaderboardBackListener;
import app.ui.LeaderboardWinnersTabListener;
import app.ui.LeaderboardUsersTabListener;

import java.util.ArrayList;

/**
 * Coin leaderboard with two lists, as in MonthlyRewardActivity: this month's top users and last
 * month's winners. It uses the same layout.
 */
public class LeaderboardActivity extends AdActivity {

    /**
     * The unclick icons switch tabs. The tab layouts are exposed to the listener classes through
     * static getters.
     */
    public ImageView backButton, usersUnclickIcon, winnersUnclickIcon;
    public TextView coinText, emptyDataText;
    public RecyclerView topUsersRecycler, winnersRecycler;
    public LinearLayout usersTabLayout, winnersTabLayout;
    public LeaderboardAdapter topUsersAdapter, winnersAdapter;
    /**
     * Null until a response is parsed. Both visibility methods treat null as "no entries".
     */
    public LeaderboardCoin leaderboardData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monthly_reward);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        backButton = findViewById(R.id.btn_back);
        topUsersRecycler = findViewById(R.id.rvTopUser);
        winnersRecycler = findViewById(R.id.rvWinner);
        usersTabLayout = findViewById(R.id.ll_users_click);
        winnersTabLayout = findViewById(R.id.ll_winner_click);
        usersUnclickIcon = findViewById(R.id.btn_users_unclick);
        winnersUnclickIcon = findViewById(R.id.btn_winner_unclick);
        emptyDataText = findViewById(R.id.tvEmptyData);
        coinText = findViewById(R.id.txt_coin);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        // Both lists stay hidden until the data arrives and a tab is chosen.
        topUsersRecycler.setVisibility(View.GONE);
        winnersRecycler.setVisibility(View.GONE);

        backButton.setOnClickListener(new LeaderboardBackListener(this));
        // Tapping the winners icon switches to last month's list, and tapping the users icon
        // switches back.
        winnersUnclickIcon.setOnClickListener(new LeaderboardWinnersTabListener(this));
        usersUnclickIcon.setOnClickListener(new LeaderboardUsersTabListener(this));

        topUsersRecycler.setLayoutManager(new LinearLayoutManager(this));
        topUsersAdapter = new LeaderboardAdapter(this, new ArrayList<>());
        topUsersRecycler.setAdapter(topUsersAdapter);

        winnersRecycler.setLayoutManager(new LinearLayoutManager(this));
        winnersAdapter = new LeaderboardAdapter(this, new ArrayList<>());
        winnersRecycler.setAdapter(winnersAdapter);

        // Runs last, because onLeaderboardData writes into the adapters created above.
        fetchLeaderboard();
    }

    public static void launch(Activity activity) {
        AdUtils.admobEnabled = true;
        activity.startActivity(new Intent(activity, LeaderboardActivity.class));
    }

    /**
     * Lets the tab listeners read the private tab layouts.
     */
    public static LinearLayout getUsersTabLayout(LeaderboardActivity activity) {
        return activity.usersTabLayout;
    }

    public static LinearLayout getWinnersTabLayout(LeaderboardActivity activity) {
        return activity.winnersTabLayout;
    }

    /**
     * Static bridges to the private visibility methods, for the tab listeners.
     */
    public static void callShowUsers(LeaderboardActivity activity) {
        activity.updateUsersVisibility();
    }

    public static void callShowWinners(LeaderboardActivity activity) {
        activity.updateWinnersVisibility();
    }

    /**
     * Bridge to the private wrapper around super.onBackPressed.
     */
    public static void callSuperOnBackPressed(LeaderboardActivity activity) {
        activity.superBackPressed();
    }

    private void fetchLeaderboard() {
        try {
            // runWithLoading wraps the request, the subscription is kept in disposables, and
            // errors go to handleFailure.
            disposables.add(runWithLoading(appComponent.getLeaderboard())
                    .subscribe(this::onLeaderboardData, this::handleFailure));
        } catch (Exception e) {
            Log.e("getLeaderboardApi", String.valueOf(e));
        }
    }

    private void onLeaderboardData(ApiResponse apiResponse) {
        // When checkResponse returns true, nothing changes: both lists stay hidden and
        // leaderboardData stays null.
        if (checkResponse(apiResponse)) return;
        try {
            // apiResponse.data is decrypted before Gson maps it onto LeaderboardCoin.
            leaderboardData = new Gson().fromJson(encrypt.decrypt(apiResponse.data),
                    LeaderboardCoin.class);
            // If toppers or lastMonthTopper is null, withAdSlots throws, the catch logs it and the
            // visibility is not updated.
            topUsersAdapter.setItems(withAdSlots(leaderboardData.toppers));
            winnersAdapter.setItems(withAdSlots(leaderboardData.lastMonthTopper));
            // After loading, the screen opens on this month's users.
            updateUsersVisibility();
        } catch (Exception e) {
            Log.e("onGetLeaderboardData", String.valueOf(e));
        }
    }

    /**
     * A null entry (an ad slot) goes before every fifth user, and after the last one for 4, 8, 12
     * or 16 users, as in MonthlyRewardActivity.
     */
    private ArrayList<LeaderboardCoin.CoinTopper> withAdSlots(ArrayList<LeaderboardCoin.CoinTopper> toppers) {
        // Worked sizes: 9 users get slots before indexes 4 and 8, giving 11 entries. 8 users give
        // 10 entries, with one slot inside and one at the end. 20 users give 24 entries, with no
        // trailing slot.
        ArrayList<LeaderboardCoin.CoinTopper> list = new ArrayList<>();
        for (int i = 0; i < toppers.size(); i++) {
            // i != 0 keeps a slot from ever being placed at the front.
            if (i % 4 == 0 && i != 0) {
                list.add(null);
            }
            list.add(toppers.get(i));
        }
        // size > 0 keeps an empty list from getting a lone ad slot.
        if (toppers.size() % 4 == 0 && toppers.size() < 20 && toppers.size() > 0) {
            list.add(null);
        }
        return list;
    }

    private void updateUsersVisibility() {
        // Checks the raw toppers, not the adapter list with its ad slots.
        boolean hasUsers = leaderboardData != null && leaderboardData.toppers != null && leaderboardData.toppers.size() != 0;
        topUsersRecycler.setVisibility(hasUsers ? View.VISIBLE : View.GONE);
        // The other list is always hidden, so at most one list is visible at a time.
        winnersRecycler.setVisibility(View.GONE);
        // The empty-data text appears exactly when the chosen tab has nothing to show.
        emptyDataText.setVisibility(hasUsers ? View.GONE : View.VISIBLE);
    }

    private void updateWinnersVisibility() {
        boolean hasWinners = leaderboardData != null && leaderboardData.lastMonthTopper != null && leaderboardData.lastMonthTopper.size() != 0;
        winnersRecycler.setVisibility(hasWinners ? View.VISIBLE : View.GONE);
        topUsersRecycler.setVisibility(View.GONE);
        emptyDataText.setVisibility(hasWinners ? View.GONE : View.VISIBLE);
    }

    /**
     * Private wrapper for super.onBackPressed, reached through callSuperOnBackPressed.
     */
    private void superBackPressed() {
        super.onBackPressed();
    }
}
