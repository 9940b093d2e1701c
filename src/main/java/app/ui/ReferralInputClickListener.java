/*
 * On tap, dismisses ReferAndEarnActivity's referral dialog, then sets the activity window to keep
 * the soft keyboard hidden.
 */
package app.ui;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferralInputClickListener implements View.OnClickListener {

    public final ReferAndEarnActivity activity;

    public ReferralInputClickListener(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    /**
     * The annotation marks this method for lint as needing API level 21 or higher.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View v) {
        activity.referralDialog.dismiss();
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }
}
