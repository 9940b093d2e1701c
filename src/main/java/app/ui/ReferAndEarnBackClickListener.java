package app.ui;

import android.view.View;

import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferAndEarnBackClickListener implements View.OnClickListener {
    public final ReferAndEarnActivity activity;

    public ReferAndEarnBackClickListener(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // A click opens the enter-referral dialog, with the activity as its argument.
        activity.showEnterReferralDialog(activity);
    }
}
