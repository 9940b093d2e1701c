/*
 * Click handler that forwards the click to onBackPressed of the WithdrawHistoryActivity it was
 * built with.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.WithdrawHistoryActivity;

public class WithdrawHistoryBackListener implements View.OnClickListener {

    public final WithdrawHistoryActivity activity;

    public WithdrawHistoryBackListener(WithdrawHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
