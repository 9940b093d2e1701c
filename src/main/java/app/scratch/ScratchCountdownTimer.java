/*
 * Countdown used while an ad is open on the scratch card screen. Each tick marks adLoaded true and
 * adShown false and records the remaining milliseconds, and finishing flips both flags so adShown
 * is true. The ad listeners read these flags when the ad closes.
 */
package app.scratch;

import android.os.CountDownTimer;
import android.util.Log;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

public class ScratchCountdownTimer extends CountDownTimer {

    public final Scratch_Card_Activity activity;

    public ScratchCountdownTimer(Scratch_Card_Activity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Log.d("Admob_full", "timer : finish ");
        activity.adLoaded = false;
        activity.adShown = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("Admob_full", "timer : " + millisUntilFinished);
        activity.adLoaded = true;
        activity.adShown = false;
        activity.countdownMillis = millisUntilFinished;
    }
}
