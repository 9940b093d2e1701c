/*
 * Click listener holding one LeaderboardActivity. Each click passes that activity to the static
 * callSuperOnBackPressed, whatever view was clicked.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.LeaderboardActivity;

public class LeaderboardBackListener implements View.OnClickListener {
    public final LeaderboardActivity activity;

    public LeaderboardBackListener(LeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The click runs LeaderboardActivity.callSuperOnBackPressed for the bound activity.
        LeaderboardActivity.callSuperOnBackPressed(activity);
    }
}
