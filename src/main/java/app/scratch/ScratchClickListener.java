/*
 * Click listener for the scratch win dialog that alternates on the activity's adsEnabled flag. A
 * tap while the flag is true clears it and asks for another tap. The next tap sets it back,
 * dismisses winDialog and, for native ads, loads the coupon if a reward is pending, resetting
 * rewardPending to zero.
 */
package app.scratch;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

import app.ui.AdUtils;

public class ScratchClickListener implements View.OnClickListener {

    public final Scratch_Card_Activity activity;

    public ScratchClickListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.adsEnabled) {
            activity.adsEnabled = false;
            Toast.makeText(activity, "Please tap again", Toast.LENGTH_SHORT).show();
        } else {
            activity.adsEnabled = true;
            activity.winDialog.dismiss();
            if (activity.advertise.equals("native")) {
                if (AdUtils.rewardPending != 0l) {
                    AdUtils.rewardPending = 0l;
                    Scratch_Card_Activity.loadCouponAfterAd(activity);
                } else {
                    Toast.makeText(activity, "Your task not completed, try again", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
