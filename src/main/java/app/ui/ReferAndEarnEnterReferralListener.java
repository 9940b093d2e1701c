/*
 * Opens the activity's enter-referral dialog when the attached view is clicked, passing the
 * activity as its own argument.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferAndEarnEnterReferralListener implements View.OnClickListener {
    public final ReferAndEarnActivity activity;

    public ReferAndEarnEnterReferralListener(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showEnterReferralDialog(activity);
    }
}
