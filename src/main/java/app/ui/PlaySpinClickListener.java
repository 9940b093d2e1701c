/*
 * Handles taps on the spin dialog in two steps: a tap while canSpin is true only clears it and
 * asks for another tap. The next tap closes the dialog, credits lastWinAmount if
 * AdUtils.rewardPending is nonzero, and saves the spin limit and syncs the wallet either way.
 */
package app.ui;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.PlaySpinActivity;

public class PlaySpinClickListener implements View.OnClickListener {

    private final PlaySpinActivity activity;

    public PlaySpinClickListener(PlaySpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.canSpin) {
            activity.canSpin = false;
            Toast.makeText(activity, "Please tap again", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.canSpin = true;
        activity.spinDialog.dismiss();
        // Resetting rewardPending to 0 before crediting means one reward credits only once.
        if (AdUtils.rewardPending != 0) {
            AdUtils.rewardPending = 0;
            AppPreferences.setPointLimit(activity.spinLimit);
            AppPreferences.addPoint(activity.lastWinAmount);
            AppPreferences.addPointSpinnerPoint(activity.lastWinAmount);
            PlaySpinActivity.showWinDialogFor(activity, activity.lastWinAmount);
            activity.winPending = true;
            PlaySpinActivity.syncWalletFrom(activity);
        } else {
            // Without a pending reward, the limit is still saved and the wallet synced, but
            // nothing is credited.
            Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
            Log.d("spin_count", "SpinLimit = " + activity.spinLimit);
            AppPreferences.setPointLimit(activity.spinLimit);
            PlaySpinActivity.syncWalletFrom(activity);
        }
    }
}
