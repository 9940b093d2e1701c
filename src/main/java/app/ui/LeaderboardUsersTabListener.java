/*
 * Click handler for the users tab that shows the users tab layout, hides the winners layout, then
 * asks LeaderboardActivity to show users.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.LeaderboardActivity;

public class LeaderboardUsersTabListener implements View.OnClickListener {
    public final LeaderboardActivity activity;

    public LeaderboardUsersTabListener(LeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LeaderboardActivity.getUsersTabLayout(activity).setVisibility(View.VISIBLE);
        LeaderboardActivity.getWinnersTabLayout(activity).setVisibility(View.GONE);

        LeaderboardActivity.callShowUsers(activity);
    }
}
