/*
 * Admob listener for the lucky spin screen whose real work happens on close. It dismisses
 * progress, schedules SpinAdmobResultTask one second later to settle win or failure from
 * AdUtils.rewardPending, and at once calls initMintregalStatic with the stored context. Load
 * failures only log and dismiss progress, and the other callbacks only log or do nothing.
 */
package app.spin;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.ui.AdUtils;

/**
 * Admob ad listener for Lucky_SpinActivity.
 */
public class SpinAdmobListener extends AdListener {

    public final Lucky_SpinActivity activity;
    public final Context context;

    public SpinAdmobListener(Lucky_SpinActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override public void onAdLoaded()  { Log.d("Admob_full", "onAdLoaded"); }
    @Override public void onAdClicked()  {}

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Admob_full", "onAdFailedToLoad = " + adError.getMessage());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + adError.getCode());
        AdUtils.dismissProgress();
    }

    @Override public void onAdLeftApplication() { Log.d("Admob_full", "onAdLeftApplication" + AdUtils.rewardPending); }
    @Override public void onAdOpened() {}

    @Override
    public void onAdClosed() {
        Log.d("Admob_full", "close" + AdUtils.rewardPending);
        AdUtils.dismissProgress();
        // The no-argument Handler uses the calling thread's Looper, so the result task runs on the
        // thread that received onAdClosed.
        Handler handler = new Handler();
        handler.postDelayed(new SpinAdmobResultTask(this), 1000);
        Lucky_SpinActivity.initMintregalStatic(activity, context);
    }
}
