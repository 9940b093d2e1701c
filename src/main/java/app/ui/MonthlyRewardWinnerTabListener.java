/*
 * On click, shows the winner tab layout and hides the users one, then runs the activity's winner
 * update, reversing MonthlyRewardUsersTabListener.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MonthlyRewardActivity;

public class MonthlyRewardWinnerTabListener implements View.OnClickListener {
    public final MonthlyRewardActivity activity;

    public MonthlyRewardWinnerTabListener(MonthlyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.winnerTabLayout.setVisibility(View.VISIBLE);
        activity.usersTabLayout.setVisibility(View.GONE);
        MonthlyRewardActivity.updateWinnerVisibilityFor(activity);
    }
}
