/*
 * Click handler for the winners tab that shows the winners tab layout, hides the users layout,
 * then asks LeaderboardActivity to show winners.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.LeaderboardActivity;

public class LeaderboardWinnersTabListener implements View.OnClickListener {
    public final LeaderboardActivity activity;

    public LeaderboardWinnersTabListener(LeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LeaderboardActivity.getWinnersTabLayout(activity).setVisibility(View.VISIBLE);
        LeaderboardActivity.getUsersTabLayout(activity).setVisibility(View.GONE);

        LeaderboardActivity.callShowWinners(activity);
    }
}
