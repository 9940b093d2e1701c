/*
 * Click handler that opens the withdrawal history screen. It starts WithdrawHistoryActivity with
 * an explicit Intent from the held WithdrawActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.elrenia.fpc.WithdrawActivity;
import com.elrenia.fpc.WithdrawHistoryActivity;

public class WithdrawHistoryOpenListener implements View.OnClickListener {

    public final WithdrawActivity activity;

    public WithdrawHistoryOpenListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WithdrawHistoryActivity.class);
        // It starts the activity with no extras, so the history screen gets nothing from this
        // intent beyond its target.
        activity.startActivity(intent);
    }
}
