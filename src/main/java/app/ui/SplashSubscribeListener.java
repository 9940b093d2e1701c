package app.ui;

import android.util.Log;

import b.b.NonNull;

import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import d.e.b.c.s.OnCompleteListener;
import d.e.b.c.s.Task;

/**
 * Only logs the subscription outcome, and the splash flow neither waits on it nor reacts to it.
 */
public class SplashSubscribeListener implements OnCompleteListener<Void> {
    public final SplashActivity activity;

    public SplashSubscribeListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
        String msg = activity.getString(R.string.msg_subscribed);
        if (!task.e()) {
            msg = activity.getString(R.string.msg_subscribe_failed);
        }
        Log.e("Splace_Screen", msg);
    }
}
