/*
 * Lists the user's past withdrawals, fetched from the server, in a RecyclerView, and shows a
 * no-data message when the request fails, is rejected, or yields an empty list. onCreate binds the
 * views, attaches an adapter holding an empty list, and then starts the fetch and the native ad
 * load. The response handler decrypts the data, parses it into a list, and hands it to the
 * adapter.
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

import com.google.gson.Gson;
import app.ui.WithdrawHistoryBackListener;
import app.ui.WithdrawHistoryTypeToken;
import app.ui.AppPreferences;
import app.ui.WithdrawHistoryAdapter;
import app.ads.AdActivity;
import app.model.ApiResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class WithdrawHistoryActivity extends AdActivity {

    public String amounts[] = {"5000", "8000", "2500", "500", "1500"};
    public String statuses[] = {"Pending", "Success", "Success", "Pending", "Success"};
    public RecyclerView rvRecycler;
    public ImageView btnBack;
    public TextView txtCoin, tvEmptyData;
    public WithdrawHistoryAdapter historyAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_history);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        rvRecycler = findViewById(R.id.rvRecycler);
        btnBack = findViewById(R.id.btn_back);
        tvEmptyData = findViewById(R.id.tvEmptyData);
        txtCoin = findViewById(R.id.txt_coin);

        tvEmptyData.setText(getString(R.string.no_data_found));
        txtCoin.setText(String.valueOf(AppPreferences.getTotalPoint()));

        FrameLayout flLoading = findViewById(R.id.loading);
        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);

        btnBack.setOnClickListener(new WithdrawHistoryBackListener(this));

        // The adapter starts empty so the list can draw before the reply arrives; setItems
        // replaces the items later.
        historyAdapter = new WithdrawHistoryAdapter(this, new ArrayList<>());

        rvRecycler.setLayoutManager(new LinearLayoutManager(this));
        rvRecycler.setAdapter(historyAdapter);

        fetchHistory();

        loadNativeAds(flAdPlaceHolder, flLoading);

    }

    /**
     * The flag is optional: with no argument or false the caller stays on the back stack, and only
     * a first value of true finishes it.
     */
    public static void openHistory(Activity activity, boolean... finish) {
        activity.startActivity(new Intent(activity, WithdrawHistoryActivity.class));

        if (finish.length > 0 && finish[0]) {
            activity.finish();
        }
    }

    private void fetchHistory() {
        try {
            disposables.add(runWithLoading(appComponent.getUserWithdraw())
                    .subscribe(this::onHistoryResponse, this::onHistoryError));
        } catch (Exception e) {
            Log.e("getSettingDataApi", String.valueOf(e));
        }
    }

    private void onHistoryResponse(ApiResponse response) {
        // A rejected response shows the empty message and leaves the adapter's items as they are.
        if (checkResponse(response)) {
            tvEmptyData.setVisibility(View.VISIBLE);
            return;
        }

        try {
            // The list starts empty, so a decrypt or parse failure in the inner try falls through
            // to the empty-message branch instead of leaving the handler.
            ArrayList list = new ArrayList<>();

            // The Type from WithdrawHistoryTypeToken tells Gson which list type to build from the
            // decrypted JSON.
            Type listType = new WithdrawHistoryTypeToken(this).getType();
            try {
                list = (ArrayList) new Gson().fromJson(encrypt.decrypt(response.data), listType);
            } catch (Exception e) {
                Log.e("in Category cast", String.valueOf(e));
            }

            if (list.size() == 0) {
                tvEmptyData.setVisibility(View.VISIBLE);
            } else {
                tvEmptyData.setVisibility(View.GONE);
            }

            historyAdapter.setItems(list);
        } catch (Exception e) {
            Log.e("onGetSettingData", String.valueOf(e));
        }
    }

    /**
     * After the shared failure handling, the empty message is shown so the screen is not left as a
     * bare empty list.
     */
    private void onHistoryError(Throwable throwable) {
        super.handleFailure(throwable);
        tvEmptyData.setVisibility(View.VISIBLE);
    }
}
