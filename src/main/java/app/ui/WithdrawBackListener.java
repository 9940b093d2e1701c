/*
 * Back button handler that delegates to WithdrawActivity's static callSuperBackPressed, passing
 * the activity it holds.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.WithdrawActivity;

public class WithdrawBackListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawBackListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WithdrawActivity.callSuperBackPressed(activity);
    }
}
