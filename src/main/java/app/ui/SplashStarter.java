package app.ui;

import com.elrenia.fpc.SplashActivity;

/**
 * Runnable that passes the splash activity to triggerDeviceToken when run.
 */
public class SplashStarter implements Runnable {

    public final SplashActivity activity;

    public SplashStarter(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.triggerDeviceToken(activity);
    }
}
