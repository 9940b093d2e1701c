package app.spin;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;

import app.ui.AdUtils;
import app.ui.AppPreferences;

/**
 * Applies the win/fail result after the Facebook interstitial has been dismissed.
 */
public class SpinInterstitialResultTask implements Runnable {

    public final SpinInterstitialListener listener;
    public SpinInterstitialResultTask(SpinInterstitialListener listener) { this.listener = listener; }

    @Override
    public void run() {
        // rewardPending is a shared static value. Nonzero means a reward is owed. It is cleared
        // before the win is applied, so a second run sees zero.
        if (AdUtils.rewardPending != 0L) {
            AdUtils.rewardPending = 0L;
            AppPreferences.setLimit(listener.activity.spinLimit);
            Lucky_SpinActivity.showWinDialogStatic(listener.activity, listener.activity.wonAmount);
            listener.activity.hasWon = true;
            Lucky_SpinActivity.applyWinResultStatic(listener.activity);
        } else {
            Toast.makeText(listener.activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
            Log.d("spin_count", "spinLimited = " + listener.activity.spinLimit);
            // On failure the limit is stored only while spinLimit does not exceed
            // luckySpinCount. For example, a limit of 3 with a count of 5 is stored, and a
            // limit of 6 is not.
            if (listener.activity.spinLimit <= AdUtils.luckySpinCount) {
                Log.d("spin_count", "spinLimited = true");
                AppPreferences.setLimit(listener.activity.spinLimit);
            }
            // applyWinResultStatic runs on both paths; here it sees a zero wonAmount.
            listener.activity.wonAmount = 0;
            Lucky_SpinActivity.applyWinResultStatic(listener.activity);
        }
    }
}
