/*
 * On click, shows the users tab layout and hides the winner one, then runs the activity's users
 * update; the winner tab listener does the reverse.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MonthlyRewardActivity;

public class MonthlyRewardUsersTabListener implements View.OnClickListener {
    public final MonthlyRewardActivity activity;

    public MonthlyRewardUsersTabListener(MonthlyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.usersTabLayout.setVisibility(View.VISIBLE);
        activity.winnerTabLayout.setVisibility(View.GONE);
        MonthlyRewardActivity.updateUsersVisibilityFor(activity);
    }
}
