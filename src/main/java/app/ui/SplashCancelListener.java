/*
 * Canceling the splash dialog calls finishAffinity, which closes the splash activity and the
 * activities below it that share its affinity.
 */
package app.ui;

import android.content.DialogInterface;

import com.elrenia.fpc.SplashActivity;

public class SplashCancelListener implements DialogInterface.OnCancelListener {
    public final SplashActivity activity;

    public SplashCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finishAffinity();
    }
}
