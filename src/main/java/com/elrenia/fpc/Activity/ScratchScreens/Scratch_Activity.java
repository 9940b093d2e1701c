/*
 * Lists the user's scratch cards and reloads them each time the screen resumes. onResume calls
 * checkConnection, which takes one of two paths. When a network is available, it refreshes the
 * coin count and requests the list through the API service with a ScratchListCallback. When
 * offline, it shows a non-cancelable dialog whose Retry and No buttons go to separate listener
 * classes. Row taps reach ScratchItemClickListener through a RecyclerItemClickListener, and
 * retryConnection is the static way back into checkConnection.
 */
package com.elrenia.fpc.Activity.ScratchScreens;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ads.AdActivity;
import app.ads.RecyclerItemClickListener;
import app.scratch.ScratchExitDialogListener;
import app.scratch.ScratchItemClickListener;
import app.scratch.ScratchListCallback;
import app.scratch.ScratchRetryDialogListener;
import app.model.ScratchListResponse;
import com.elrenia.fpc.App_Controller;
import com.elrenia.fpc.R;

import java.util.List;

public class Scratch_Activity extends AdActivity implements View.OnClickListener {

    public RecyclerView rewardList;
    public List<ScratchListResponse.ScratchItem> mDataList;
    public LinearLayout loadingLayout;
    public TextView noFoundText;
    public TextView coinText;
    public ImageView backButton;
    public String message = "";
    public RecyclerView.LayoutManager layoutManager;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which is called below; Android
        // throws if a window feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scretch);

        // Each creation of this screen sets the shared flag to true.
        AdUtils.admobEnabled = true;

        LinearLayout ll_adview = findViewById(R.id.ll_adview);
        LinearLayout ll_loading = findViewById(R.id.ll_loading);

        if(AppPreferences.getSettingData().adsType.equals("fb")){
            AdUtils.loadFbNativeBanner(this, ll_adview, ll_loading);

        }else {
            AdUtils.loadAdmobBanner(this, ll_adview, ll_loading);   }



        // Each creation of this screen resets the shared pending reward to zero.
        AdUtils.rewardPending = 0L;

        noFoundText = (TextView) findViewById(R.id.txt_no_found);
        coinText = (TextView) findViewById(R.id.txt_coin);
        backButton = (ImageView) findViewById(R.id.back);
        rewardList = (RecyclerView) findViewById(R.id.rcy_scratch);

        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        layoutManager = new LinearLayoutManager(this);
        rewardList.setLayoutManager(layoutManager);

        Log.d("scratch_activity", "on create");

        // Taps are detected by an item-touch listener on the RecyclerView rather than in an
        // adapter, and ScratchItemClickListener receives them with this activity.
        rewardList.addOnItemTouchListener(new RecyclerItemClickListener(this, rewardList,
                new ScratchItemClickListener(this)));

        backButton.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        Log.d("scratch_activity", "onresume");
        // checkConnection runs before super.onResume on every resume, including the first one
        // after onCreate, so returning from a card fetches the list again.
        checkConnection();
        super.onResume();
    }

    public static void start(Activity activity) {
        // Starts the screen only while AdUtils.admobEnabled is false; when it is true, the call
        // does nothing.
        if (!AdUtils.admobEnabled) {
            Intent i = new Intent(activity, Scratch_Activity.class);
            activity.startActivity(i);
        }
    }

    private void loadScratchCards() {
        // The loader is shown first; enqueue returns at once, and the result goes to
        // ScratchListCallback, which is given this activity.
        AdUtils.showProgressLoader(this);
        App_Controller.getInstance().getApiService().getUserScratches().enqueue(new ScratchListCallback(Scratch_Activity.this));
    }

    private void checkConnection() {
        if (AdUtils.isNetworkAvailable(this)) {
            coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
            Log.d("test_check", "start check");
            loadScratchCards();
        } else {
            try {
                showRetryDialog(getResources().getString(R.string.app_name),
                        getResources().getString(R.string.disconnected),
                        "Retry");
            } catch (NumberFormatException ex) {

            }
        }
    }

    public static void retryConnection(Scratch_Activity activity) {
        activity.checkConnection();
    }

    /**
     * Because the dialog is non-cancelable, it can only be left through the Retry or No button.
     */
    private void showRetryDialog(String title, String message, String retryText) {
        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(retryText, new ScratchRetryDialogListener(Scratch_Activity.this))
                .setNegativeButton("No", new ScratchExitDialogListener(Scratch_Activity.this)).show();
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so other views never reach this
        // method.
        if (v == backButton) {
            onBackPressed();
        }
    }
}
