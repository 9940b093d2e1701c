/*
 * Lets any view it is set on act as a back button by passing the click to the activity's own back
 * handling.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MonthlyRewardActivity;

public class MonthlyRewardClickListener implements View.OnClickListener {
    public final MonthlyRewardActivity activity;

    public MonthlyRewardClickListener(MonthlyRewardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Goes back from MonthlyRewardActivity.
        activity.onBackPressed();
    }
}
