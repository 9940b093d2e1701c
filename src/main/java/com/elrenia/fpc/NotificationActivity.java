/*
 * Shows the user's notifications in a vertical list, with the coin total in the header and a
 * native ad slot. onCreate binds the views, clears the stored notification count and installs an
 * empty adapter before it starts the request, so a later response has an adapter to fill. The
 * request runs through the base class, and its result or error comes back on
 * onNotificationsResponse or showFailure. Both of those switch between the list and the empty-data
 * text. callSuperBackPressed lets code outside the class reach the default back handling, which is
 * otherwise private here.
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
import app.ui.NotificationAdapter;
import app.ui.NotificationBackListener;
import app.ui.NotificationsTypeToken;
import app.ads.AdActivity;
import app.model.ApiResponse;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class NotificationActivity extends AdActivity {

    public ImageView backButton;
    public RecyclerView notificationList;
    public TextView emptyView;
    public TextView coinsText;
    public FrameLayout adPlaceholder;
    public FrameLayout loadingView;
    public NotificationAdapter adapter;

    /**
     * Stream errors go to showFailure. Every delivered response goes to onNotificationsResponse,
     * including ones the base class flags. An exception thrown while building the request is only
     * logged, and the screen keeps its initial layout.
     */
    private void loadNotifications() {
        try {
            disposables.add(runWithLoading(appComponent.getNotifications())
                    .subscribe(this::onNotificationsResponse, this::showFailure));
        } catch (Exception ex) {
            Log.e("getNotificationApi", "" + ex);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backButton = findViewById(R.id.btn_back);
        notificationList = findViewById(R.id.recycler_notification);
        emptyView = findViewById(R.id.tvEmptyData);
        coinsText = findViewById(R.id.txt_coin);
        adPlaceholder = findViewById(R.id.flAdPlaceHolder);
        loadingView = findViewById(R.id.loading);
        // The header shows the locally stored total, and opening the screen resets the stored
        // notification count to 0.
        coinsText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        AppPreferences.setNotificationCount(0);
        // The adapter starts with an empty list, and onNotificationsResponse fills it later.
        adapter = new NotificationAdapter(this, new ArrayList<>());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        notificationList.setAdapter(adapter);
        notificationList.setLayoutManager(linearLayoutManager);
        loadNotifications();
        loadNativeAds(adPlaceholder, loadingView);
        backButton.setOnClickListener(new NotificationBackListener(this));
    }

    /**
     * Static bridge to the private superBackPressed, so classes outside this one can trigger
     * Activity's default back behaviour.
     */
    public static void callSuperBackPressed(NotificationActivity activity) {
        activity.superBackPressed();
    }

    /**
     * AdUtils.admobEnabled always ends up true before the screen starts; the if only skips a write
     * that would not change it.
     */
    public static void openScreen(Activity activity) {
        if (!AdUtils.admobEnabled) {
            AdUtils.admobEnabled = true;
        }
        activity.startActivity(new Intent(activity, NotificationActivity.class));
    }

    /**
     * After the base class handles the error, the list is hidden and the empty-data text is shown,
     * so a failed load looks the same as an empty result.
     */
    private void showFailure(Throwable t) {
        super.handleFailure(t);
        notificationList.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    private void onNotificationsResponse(ApiResponse res) {
        // A true result from the base check means the response is treated as unusable: the empty
        // text replaces the list, and the adapter keeps whatever rows it already had.
        if (super.checkResponse(res)) {
            notificationList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        try {
            // Starts empty so that if decryption or parsing throws, the size check below sees 0
            // and the empty view is shown. A null result from Gson would make size() throw
            // instead, which the outer catch only logs, leaving the views unchanged.
            ArrayList arrNotify = new ArrayList<>();
            Type notifyType = new NotificationsTypeToken(this).getType();
            try {
                // The payload is decrypted twice, once for this log line and once for parsing.
                Log.e("getNotificationdata ==>", encrypt.decrypt(res.data));
                arrNotify = (ArrayList) new Gson().fromJson(encrypt.decrypt(res.data), notifyType);
            } catch (Exception ex) {
                Log.e("in Notification cast", "" + ex);
            }
            if (arrNotify.size() == 0) {
                notificationList.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // The count is cleared again only when a non-empty list arrives.
                AppPreferences.setNotificationCount(0);
                notificationList.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            }
            // The adapter receives the parsed list in both branches, an empty one included.
            adapter.setItems(arrNotify);
        } catch (Exception ex) {
            Log.e("onGetNotificationData", "" + ex);
        }
    }

    private void superBackPressed() {
        super.onBackPressed();
    }
}
