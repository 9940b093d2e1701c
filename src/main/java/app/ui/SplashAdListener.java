package app.ui;

import android.util.Log;

import com.elrenia.fpc.MainActivity;
import com.elrenia.fpc.SplashActivity;

import d.e.b.c.b.AdListener;
import d.e.b.c.b.LoadAdError;

/**
 * Both the load-failure path and p() move on to MainActivity, passing the notification type from
 * the splash screen.
 */
public class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdUtils.dismissProgress();
        Log.d("Admob_full", "onAdFailedToLoad = " + loadAdError.d());
        Log.d("Admob_full", "onAdFailedToLoad Code = " + loadAdError.b());

        // A load failure must still start MainActivity, since nothing else in this listener leaves
        // the splash screen.
        MainActivity.startMainActivity(activity, SplashActivity.getNotificationType(activity));
    }

    @Override
    public void o() {

    }

    @Override
    public void p() {
        MainActivity.startMainActivity(activity, SplashActivity.getNotificationType(activity));
    }

    @Override
    public void r() {

    }

    @Override
    public void s() {
        AdUtils.dismissProgress();
        if (SplashActivity.showForceUpdateDialog().f()) {
            SplashActivity.showForceUpdateDialog().h();
        }

        Log.d("Admob_full", "onAdLoaded");
    }

    @Override
    public void t() {

    }
}
