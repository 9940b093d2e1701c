/*
 * Runs a timed scratch card: the server says whether the next card is still locked behind a
 * countdown or ready to scratch, and for how many coins. onCreate binds the views, loads a native
 * ad and requests the current state. onScratchTimeResponse either starts a countdown from the
 * server's time string or reveals the scratch image with its coin value. The listeners, the
 * countdown timer and the reset button call back through reloadScratchTime, startTimer and
 * showWinDialog. currentScratchTime carries the last scratch id from response to response into the
 * next request URL. The timer is cancelled on back and on destroy.
 */
package com.elrenia.fpc;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ui.ScratchCountdownTimer;
import app.ui.ScratchEventListener;
import app.ui.ScratchResetClickListener;
import app.ui.ScratchBackClickListener;
import app.ads.AdActivity;
import app.model2.ScratchCard;
import app.model2.ScratchDetail;
import app.model.ApiResponse;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

public class ScratchAndWinActivity extends AdActivity {

    /**
     * Read by onBackPressed to decide whether the countdown must be cancelled there.
     */
    public boolean timerRunning = false;
    /**
     * Appended as the last segment of the scratch-time URL. It starts as "0", takes the server's
     * scratch id after each usable response and is cleared to "" on back.
     */
    public String currentScratchTime = "0";
    public static final String SCRATCH_MODAL_KEY = "scratchModal";

    public TextView scratchCoinText;
    public LinearLayout dialogContainer;
    public Dialog winDialog;

    /**
     * These view fields are static, so they are shared by all instances and hold the views of the
     * most recently created screen.
     */
    public static ScratchImageView scratchImage;
    public static LinearLayout timerLayout;
    public static TextView timerText;
    public static ImageView lockImage;
    public TextView coinsText;
    public TextView noScratchText;
    public FrameLayout scratchFrame;

    public ImageView backButton;

    /**
     * Last parsed server state; it stays null until a response parses.
     */
    public ScratchDetail scratchData;
    public long remainingMillis;
    public CountDownTimer countDownTimer;
    public SharedPreferences preferences;

    /**
     * The request path ends with currentScratchTime, e.g. ".../get-current-scratche-time/0" on the
     * first call after creation.
     */
    private void loadScratchTime() {
        try {
            disposables.add(runWithLoading(appComponent.fetchFromUrl("mapi/4/get-current-scratche-time/" + currentScratchTime))
                    .subscribe(this::onScratchTimeResponse, this::handleFailure));
        } catch (Exception ex) {
            Log.e("getScratches", "" + ex);
        }
    }

    /**
     * Static bridge that lets listeners outside the class request the scratch state again.
     */
    public static void reloadScratchTime(ScratchAndWinActivity activity) {
        activity.loadScratchTime();
    }

    /**
     * Pads to two digits for the timer display: 5 gives "05" and 12 gives "12". Any value up to 9
     * gets the prefix, so -3 gives "0-3".
     */
    public String formatTwoDigits(int value) {
        if (value <= 9) {
            return "0" + value;
        }
        return String.valueOf(value);
    }

    @Override
    public void onBackPressed() {
        Log.d("test_check", "onback 1");
        if (timerRunning) {
            Log.d("test_check", "onback 2");
            // The countdown is cancelled here only while timerRunning is true; onDestroy also
            // cancels it.
            countDownTimer.cancel();
        }
        currentScratchTime = "";
        Log.d("test_check", "onback 3");
        finish();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_and_win);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Set to true on every creation, whatever its value was before.
        AdUtils.admobEnabled = true;
        backButton = findViewById(R.id.btn_back);
        scratchImage = findViewById(R.id.ivScratch);
        timerLayout = findViewById(R.id.ll_timer);
        timerText = findViewById(R.id.txt_timer);
        lockImage = findViewById(R.id.img_scratch_lock);
        coinsText = findViewById(R.id.txt_coin);
        noScratchText = findViewById(R.id.txt_no_scratch);
        scratchCoinText = findViewById(R.id.txt_scratch_coin);
        scratchFrame = findViewById(R.id.frm_scratch);
        coinsText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        FrameLayout flAdPlaceHolder = findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = findViewById(R.id.loading);
        loadNativeAds(flAdPlaceHolder, loading);
        loadScratchTime();
        // The reveal listener is registered after the request is sent; the image stays hidden
        // until a finished-timer response shows it.
        scratchImage.setRevealListener(new ScratchEventListener(this));
        backButton.setOnClickListener(new ScratchBackClickListener(this));
    }

    @Override
    public void onDestroy() {
        // However the screen goes, its countdown stops with it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The card travels as an extra under SCRATCH_MODAL_KEY; putExtra accepting it means
     * ScratchCard is Serializable or Parcelable.
     */
    public static void openScreenWithModal(Activity activity, ScratchCard scratchCard) {
        Intent intent = new Intent(activity, ScratchAndWinActivity.class);
        intent.putExtra(SCRATCH_MODAL_KEY, scratchCard);
        activity.startActivity(intent);
    }

    /**
     * "01:02:03" gives 3,600,000 + 120,000 + 3,000 = 3,723,000 ms. A null string, fewer than three
     * parts or a non-number leaves remainingMillis at 0, and a timer is still started with that
     * value. It ticks every 1000 ms, and each call replaces countDownTimer.
     */
    public void startTimer(String time) {
        String[] splitTime;
        remainingMillis = 0;
        try {
            // time arrives as "HH:mm:ss"; the seconds part is scaled to milliseconds
            splitTime = time.split(":");
            String hours = splitTime[0];
            String minutes = splitTime[1];
            String seconds = splitTime[2];
            remainingMillis = TimeUnit.HOURS.toMillis(Long.parseLong(hours)) + TimeUnit.MINUTES.toMillis(Long.parseLong(minutes))
                    + TimeUnit.SECONDS.toSeconds(Long.parseLong(seconds) * 1000);
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        countDownTimer = new ScratchCountdownTimer(this, remainingMillis, 1000);
        countDownTimer.start();
    }

    /**
     * Starts the screen only while AdUtils.admobEnabled is false; otherwise the call does nothing.
     */
    public static void openIfAllowed(Activity activity) {
        if (!AdUtils.admobEnabled) {
            activity.startActivity(new Intent(activity, ScratchAndWinActivity.class));
        }
    }

    private void onScratchTimeResponse(ApiResponse res) {
        if (super.checkResponse(res)) {
            // A response the base class flags is shown to the user as a toast with its message,
            // and the screen is left unchanged.
            Toast.makeText(this, "Failed = " + res.message, Toast.LENGTH_SHORT).show();
            Log.d("scratchwin", "Failed = " + res.message);
            return;
        }
        try {
            // The decrypted payload is parsed straight into ScratchDetail. A payload that can't be
            // read leaves the screen as it is.
            scratchData = new Gson().fromJson(AdUtils.encryptor.decrypt(res.data), ScratchDetail.class);
            Log.d("scratchwin", "Success = " + AdUtils.encryptor.decrypt(res.data));
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        if (!scratchData.getSuccess()) {
            // timer finished
            if (scratchData.getCoin() != 0) { // coin greater than zero
                scratchFrame.setVisibility(View.VISIBLE);
                noScratchText.setVisibility(View.GONE);
                // A ready card resets the stored scratch points to 0 before its coin value is
                // shown.
                AppPreferences.setScratchPoint(0);
                scratchCoinText.setText(String.valueOf(scratchData.getCoin()));
                timerText.setText("Time Up");
                currentScratchTime = scratchData.getScratchId();
                timerLayout.setVisibility(View.GONE);
                scratchImage.setVisibility(View.VISIBLE);
                lockImage.setVisibility(View.GONE);
            } else { // if coin zero
                scratchFrame.setVisibility(View.GONE);
                noScratchText.setVisibility(View.VISIBLE);
            }
        } else { // timer still running
            timerLayout.setVisibility(View.VISIBLE);
            lockImage.setVisibility(View.VISIBLE);
            scratchImage.setVisibility(View.GONE);
            currentScratchTime = scratchData.getScratchId();
            // The server's total is stored, and the header is redrawn from the local total.
            AppPreferences.setServerPoint(scratchData.getTotalCoin());
            coinsText.setText(String.valueOf(AppPreferences.getTotalPoint()));
            startTimer(scratchData.getTimer());
        }
    }

    /**
     * The dialog can't be cancelled by back or an outside touch, so its OK button, wired to
     * ScratchResetClickListener, is the only way out. The coin value is copied from
     * scratchCoinText, which onScratchTimeResponse fills.
     */
    public void showWinDialog(Activity activity) {
        winDialog = new Dialog(activity);
        winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        winDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        winDialog.setCancelable(false);
        winDialog.setCanceledOnTouchOutside(false);
        winDialog.setContentView(R.layout.scratch_win_dialog);
        ImageView okButton = winDialog.findViewById(R.id.btn_win_ok);
        TextView coin = winDialog.findViewById(R.id.txt_dialog_coin);
        coin.setText(scratchCoinText.getText().toString());
        winDialog.show();
        okButton.setOnClickListener(new ScratchResetClickListener(this));
    }
}
