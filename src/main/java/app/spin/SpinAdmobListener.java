package app.spin;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;

import d.e.b.c.b.c_2;
import d.e.b.c.b.n_2;
import app.ui.AdUtils;

/**
 * Admob ad listener for Lucky_SpinActivity.
 */
public class SpinAdmobListener extends c_2 {

    public final Lucky_SpinActivity activity;
    /**
     * Passed on to initMintregalStatic separately from the activity.
     */
    public final Context context;

    public SpinAdmobListener(Lucky_SpinActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override public void s()  { Log.d("Admob_full", "onAdLoaded"); }
    @Override public void o()  {}

    @Override
    public void a(n_2 adError) {
        Log.d("Admob_full", "onAdFailedToLoad = " + adError.d());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + adError.b());
        AdUtils.dismissProgress();
    }

    @Override public void r() { Log.d("Admob_full", "onAdLeftApplication" + AdUtils.rewardPending); }
    @Override public void t() {}

    @Override
    public void p() {
        Log.d("Admob_full", "close" + AdUtils.rewardPending);
        AdUtils.dismissProgress();
        // The result runs 1000 ms later on this thread's Looper. initMintregalStatic is called
        // immediately, so it runs before the result is applied.
        Handler handler = new Handler();
        handler.postDelayed(new SpinDelayedResultTask(this), 1000);
        Lucky_SpinActivity.initMintregalStatic(activity, context);
    }
}
