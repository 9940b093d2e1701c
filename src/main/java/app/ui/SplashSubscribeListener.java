/*
 * Logs whether the Task it listens to succeeded, using the subscribed string by default and the
 * subscribe-failed string when the task did not succeed.
 */
package app.ui;

import android.util.Log;

import androidx.annotation.NonNull;

import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class SplashSubscribeListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public SplashSubscribeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        String msg = activity.getString(R.string.msg_subscribed);
        if (!task.isSuccessful()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
        }
        Log.e("Splace_Screen", msg);
    }
}
