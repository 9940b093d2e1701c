package app.spin;

import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;

import app.ui.AdUtils;
import app.ui.AppPreferences;

/**
 * Admob delayed result — applied after the ad close delay.
 */
public class SpinAdmobResultTask implements Runnable {

    public final SpinAdmobListener listener;
    public SpinAdmobResultTask(SpinAdmobListener listener) { this.listener = listener; }

    @Override
    public void run() {
        // A nonzero rewardPending is cleared before the win is applied, so a second run of this
        // task sees zero and takes the failure path.
        if (AdUtils.rewardPending != 0L) {
            AdUtils.rewardPending = 0L;
            AppPreferences.setLimit(listener.activity.spinLimit);
            Lucky_SpinActivity.showWinDialogStatic(listener.activity, listener.activity.wonAmount);
            listener.activity.hasWon = true;
            Lucky_SpinActivity.applyWinResultStatic(listener.activity);
        } else {
            Toast.makeText(listener.activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
            Log.d("spin_count", "spinLimited = " + listener.activity.spinLimit);
            // The limit is stored on failure only while spinLimit is at most luckySpinCount.
            // For example, 3 against 5 is stored, and 6 against 5 is not.
            if (listener.activity.spinLimit <= AdUtils.luckySpinCount) {
                Log.d("spin_count", "spinLimited = true");
                AppPreferences.setLimit(listener.activity.spinLimit);
            }
            // wonAmount is zeroed so applyWinResultStatic sees no winnings on failure.
            listener.activity.wonAmount = 0;
            Lucky_SpinActivity.applyWinResultStatic(listener.activity);
        }
    }
}
