/*
 * Click listener that gives MyAccountActivity.forwardResult a callback that opens the withdraw
 * history screen. Navigation happens only when forwardResult runs that callback, not directly on
 * the tap.
 */
package app.more;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.MyAccountActivity;
import com.elrenia.fpc.WithdrawHistoryActivity;

/** Opens the Withdraw History screen from MyAccountActivity. */
public class WithdrawHistoryClickListener implements View.OnClickListener {

    public final MyAccountActivity activity;

    public WithdrawHistoryClickListener(MyAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The callback ignores its result argument.
        MyAccountActivity.forwardResult(activity, result ->
            WithdrawHistoryActivity.openHistory(activity, new boolean[0]), new boolean[0]);
    }
}
