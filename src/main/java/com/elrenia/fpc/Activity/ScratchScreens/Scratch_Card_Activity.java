/*
 * Shows one scratch card described by intent extras and drives the reveal, ad and reward steps
 * around it. Tapping the card opens a scratch dialog whose ScratchImageView reports completion to
 * ScratchCompleteListener. The public static methods take the activity, so outside listener and
 * callback classes can reach the private steps: ad setup, the countdown, the ads-click post, the
 * scratch-log post and the win dialog. The interstitial is Facebook or AdMob depending on adsType,
 * and the countdown length comes from the server's adsClickTime setting. The win dialog shows the
 * coins and the note, and onDestroy stops the timer and frees the Facebook ad.
 */
package com.elrenia.fpc.Activity.ScratchScreens;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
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

import com.facebook.ads.InterstitialAd;
import app.ui.AdUtils;
import app.ui.AppPreferences;
import app.ads.AdActivity;
import app.scratch.ScratchAdmobListener;
import app.scratch.ScratchClickApiCallback;
import app.scratch.ScratchClickListener;
import app.scratch.ScratchCompleteListener;
import app.scratch.ScratchCountdownTimer;
import app.scratch.ScratchDialogDismissListener;
import app.scratch.ScratchInterstitialListener;
import app.scratch.ScratchTaskCallback;
import com.elrenia.fpc.App_Controller;
import com.elrenia.fpc.R;
import com.elrenia.fpc.ScratchImageView;

import com.google.android.gms.ads.AdRequest;

public class Scratch_Card_Activity extends AdActivity implements View.OnClickListener {
    /**
     * Because this field is static, one AdMob interstitial is shared by all instances; each
     * setupAdmobInterstitial call replaces it.
     */
    public static com.google.android.gms.ads.InterstitialAd scratchAdmobInterstitial;
    public InterstitialAd interstitialAd;
    public int diamonds;
    public Dialog winDialog;
    public LinearLayout scratchCard;
    public TextView coinText;
    public ImageView backButton;
    public LinearLayout loadingLayout;
    public String scratchId, advertise, showAds, note;
    public TextView infoText;
    public CountDownTimer timer;
    /**
     * The 1000 ms default lasts only until startCountdown overwrites it from the settings.
     */
    public long countdownMillis = 1000;
    public String admobInterstitialId = "";
    public String interstitialAdId = "";
    public boolean adsEnabled = true;
    public boolean adLoaded = false, adShown = false;


    /**
     * Only returns the shared scratchAdmobInterstitial field, so the result is null before
     * setupAdmobInterstitial.
     */
    public static com.google.android.gms.ads.InterstitialAd getScratchAdmobInterstitial() {

            return scratchAdmobInterstitial;


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scratch_card);

        coinText = (TextView) findViewById(R.id.txt_coin);
        backButton = (ImageView) findViewById(R.id.back);
        coinText.setText(String.valueOf(AppPreferences.getTotalPoint()));
        scratchCard = (LinearLayout) findViewById(R.id.lnr_scratch_card);


        // The native ad goes into flAdPlaceHolder, with frm_loading passed as its loading view.
        showNativeAds((FrameLayout) findViewById(R.id.flAdPlaceHolder), (FrameLayout) findViewById(R.id.frm_loading));


        // These keys must match the ones the sender used. A missing string extra leaves its field
        // null, and a missing Diamonds extra gives 0.
        scratchId = getIntent().getStringExtra("scratche_id");
        diamonds = getIntent().getIntExtra("Diamonds", 0);
        advertise = getIntent().getStringExtra("advertise");
        showAds = getIntent().getStringExtra("show_ads");
        note = getIntent().getStringExtra("note");
        infoText = (TextView) findViewById(R.id.txt_info);
        // For example, Diamonds = 50 shows "Try your luck by scratching coupons" and "win 50
        // Diamonds" on two lines.
        infoText.setText("Try your luck by scratching coupons \n and win " + diamonds + " Diamonds");


        backButton.setOnClickListener(this);
        scratchCard.setOnClickListener(this);

    }

    private void initInterstitial() {
        // The spinner is shown first, and the listener is attached before loadAd, so load events
        // reach ScratchInterstitialListener.
        AdUtils.showAdsProgress(this);
        interstitialAdId = AppPreferences.getSettingData().facebookInterstitialId;
        interstitialAd = new InterstitialAd(this, interstitialAdId);
        interstitialAd.setAdListener(new ScratchInterstitialListener(this));
        interstitialAd.loadAd();
    }

    private void startCountdown() {
        // adsClickTime is a string of seconds, so "5" gives 5000 ms. The product is computed in
        // int before widening to long, so values above 2147483 wrap. A non-number throws
        // NumberFormatException.
        countdownMillis = Integer.parseInt(AppPreferences.getSettingData().adsClickTime) * 1000;
        Log.d("Admob_full", "start time " + countdownMillis);
        // The timer ticks once a second until countdownMillis runs out; ScratchCountdownTimer
        // receives this activity.
        timer = new ScratchCountdownTimer(this, countdownMillis, 1000);
        timer.start();
    }

    public void setupAdmobInterstitial(Context context) {
        AdUtils.showAdsProgress(this);
        admobInterstitialId = AppPreferences.getSettingData().admobInterstitialId;
        // The ad is built with the given context; initAds passes the activity itself.
        scratchAdmobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
        scratchAdmobInterstitial.setAdUnitId(admobInterstitialId);
        scratchAdmobInterstitial.loadAd(new AdRequest.Builder().build());
        scratchAdmobInterstitial.setAdListener(new ScratchAdmobListener(this));
    }


    private void loadCoupon() {
        // The loader is shown, then the scratch log is posted with diamonds and scratchId; the
        // response goes to ScratchTaskCallback.
        AdUtils.showProgressLoader(this);
        App_Controller.getInstance().getApiService().postScratchLog(diamonds, scratchId).enqueue(new ScratchTaskCallback(Scratch_Card_Activity.this));
    }

    private void loadScratchCard() {
        // Posts the ads click as true for this scratchId; the response goes to
        // ScratchClickApiCallback with this activity.
        App_Controller.getInstance().getApiService().postAdsClick(true, scratchId).enqueue(new ScratchClickApiCallback(this));
    }

    /**
     * Its background step only enqueues the ads-click request through loadScratchCard, and the pre
     * and post steps only call super.
     */
    public class LoadAdTask extends AsyncTask {

        @Override
        public Object doInBackground(Object... params) {
            loadScratchCard();
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    public static void loadScratchData(Scratch_Card_Activity activity) {
        activity.loadScratchCard();
    }

    public static void initAds(Scratch_Card_Activity activity) {
        // Only "fb" picks the Facebook interstitial; any other value picks AdMob.
        if (AppPreferences.getSettingData().adsType.equals("fb")) {
            activity.initInterstitial();
        } else {
            activity.setupAdmobInterstitial(activity);
        }
    }

    public static void startTimer(Scratch_Card_Activity activity) {
        activity.startCountdown();
    }

    public static InterstitialAd getInterstitialAd(Scratch_Card_Activity activity) {
        return activity.interstitialAd;
    }

    public static CountDownTimer getTimer(Scratch_Card_Activity activity) {
        return activity.timer;
    }

    public static void loadCouponAfterAd(Scratch_Card_Activity activity) {
        activity.loadCoupon();
    }

    @Override
    public void onBackPressed() {
        // Defers entirely to the base back handling.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The claim countdown and the Facebook interstitial go with the screen.
        if (timer != null) {
            timer.cancel();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * Each call builds and shows a new win dialog; the winDialog field holds the most recent one.
     */
    public static void showWinDialog(Scratch_Card_Activity activity, int coins) {
        activity.buildWinDialog(coins);
    }

    private void buildWinDialog(int coins) {
        winDialog = new Dialog(this);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        winDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = winDialog.getLayoutInflater().inflate(R.layout.dialog_scratch_win, null);
        winDialog.setContentView(v);
        // With both cancel paths off, the dialog closes only through the OK handler
        // (ScratchDialogDismissListener) or the close handler (ScratchClickListener).
        winDialog.setCancelable(false);
        winDialog.setCanceledOnTouchOutside(false);
        LinearLayout adAbove = (LinearLayout) winDialog.findViewById(R.id.ad_above);
        TextView coinText = (TextView) winDialog.findViewById(R.id.txt_msg);
        TextView ok = (TextView) winDialog.findViewById(R.id.txt_ok);
        TextView noteText = (TextView) winDialog.findViewById(R.id.note_msg);
        FrameLayout win_native_view = (FrameLayout) winDialog.findViewById(R.id.flAdPlaceHolder);
        FrameLayout loading = (FrameLayout) winDialog.findViewById(R.id.loading);
        ImageView close = (ImageView) winDialog.findViewById(R.id.dialog_close);

        // For example, coins = 25 shows "25 Coins"; the note comes from the intent extra and may
        // be null.
        coinText.setText(coins + " Coins");
        noteText.setText(note);

        // The ad area above the message is hidden and the OK button is shown.
        adAbove.setVisibility(View.GONE);
        ok.setVisibility(View.VISIBLE);

        ok.setOnClickListener(new ScratchDialogDismissListener(this));
        close.setOnClickListener(new ScratchClickListener(this));

         winDialog.show();
    }

    private void showScratchDialog(final int rewardPoint) {
        // This dialog also ignores back presses and outside touches, so it stays open until the
        // reveal listener acts on it.
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog.getLayoutInflater().inflate(R.layout.dialog_scratch_image, null));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ScratchImageView imageView = (ScratchImageView) dialog.findViewById(R.id.ivScratch);
        TextView coinText = (TextView) dialog.findViewById(R.id.txt_coin_reward);
        coinText.setText(String.valueOf(rewardPoint) + " Coins");
        // The reveal listener receives this activity, the dialog and the reward amount.
        imageView.setRevealListener(new ScratchCompleteListener(this, dialog, rewardPoint));
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            onBackPressed();
        } else if (v == scratchCard) {
            // The card tap passes diamonds from the intent as the reward, so the revealed amount
            // equals the figure shown in infoText.
            showScratchDialog(diamonds);
        }
    }
}
