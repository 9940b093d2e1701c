/*
 * Counts down to the next scratch for ScratchAndWinActivity. Each tick marks the timer running and
 * writes the remaining time as HH:MM:SS into the static timerText. Finishing clears the flag and
 * reloads the scratch time.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.util.Log;

import com.elrenia.fpc.ScratchAndWinActivity;

public class ScratchCountdownTimer extends CountDownTimer {

    public final ScratchAndWinActivity activity;

    public ScratchCountdownTimer(ScratchAndWinActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        Log.d("scratchwin123", "finish");
        activity.timerRunning = false;
        ScratchAndWinActivity.reloadScratchTime(activity);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("scratchwin123", "tick");
        activity.timerRunning = true;
        // For 3,725,000 ms left, 3725 s mod 60 gives 5 seconds and 62 minutes mod 60 gives 2, with
        // 1 hour, shown as 01:02:05. Hours wrap after 24.
        final int seconds = (int) (millisUntilFinished / 1000) % 60;
        final int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
        final int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
        ScratchAndWinActivity.timerText.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
    }
}
