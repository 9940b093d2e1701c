/*
 * Countdown timer that mirrors its progress into Scratch_ads_Screen flags. Each tick sets
 * timerCancelPending, clears rewardPending and records the remaining time. Finishing clears
 * timerCancelPending and sets rewardPending.
 */
package app.scratch;

import android.os.CountDownTimer;
import android.util.Log;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;

public class ScreenCountdownTimer extends CountDownTimer {

    public final Scratch_ads_Screen screen;

    public ScreenCountdownTimer(Scratch_ads_Screen screen, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.screen = screen;
    }

    @Override
    public void onFinish() {
        Log.d("admobNative", "timer : finish ");

        screen.timerCancelPending = false;
        screen.rewardPending = true;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.d("admobNative", "timer : " + millisUntilFinished);
        screen.timerCancelPending = true;
        screen.rewardPending = false;
        // With 10000 ms and a 1000 ms interval, ticks store roughly 10000, 9000 and so on down
        // toward 1000; the end is signalled by onFinish, not by a tick.
        screen.timerDurationMillis = millisUntilFinished;
    }
}
