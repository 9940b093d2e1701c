package app.ui;

import com.elrenia.fpc.SplashActivity;

/**
 * Runnable that passes the splash activity to requestDeviceTokenUpdate when run.
 */
public class SplashStarter implements Runnable {

    public final SplashActivity activity;

    public SplashStarter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.requestDeviceTokenUpdate(activity);
    }
}
