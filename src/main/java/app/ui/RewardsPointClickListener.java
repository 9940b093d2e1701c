package app.ui;

import android.view.View;

import com.elrenia.fpc.RewardsPointActivity;

/**
 * Runs the activity's back handling. This listener keeps no state besides the activity.
 */
public class RewardsPointClickListener implements View.OnClickListener {

    public final RewardsPointActivity activity;

    public RewardsPointClickListener(RewardsPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
