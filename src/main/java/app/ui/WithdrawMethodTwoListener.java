/*
 * Toggles the payment type 2 section of WithdrawActivity. After a settings check it sets
 * paymentType to 2 and uses submitCount as a two-state toggle. The first click reveals
 * edtPaypalEmail, edtPaypalCoin and btnWithdraw and hides layoutPaytm. The next click reverses
 * that, shows btnPaytm and resets the count to 0.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.R;
import com.elrenia.fpc.WithdrawActivity;

import app.model.AppSettings;

public class WithdrawMethodTwoListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawMethodTwoListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final AppSettings settingData = AppPreferences.getSettingData();
        // When userWithdrawLimit is false, a toast is shown and paymentType and submitCount stay
        // unchanged, so the section can be neither opened nor closed.
        if (!settingData.userWithdrawLimit) {
            Toast.makeText(activity, "Insufficient coin to Withdraw in your account.", Toast.LENGTH_SHORT).show();
            return;
        }

        // This is set on every allowed click, including the closing one, so the form validator
        // keeps checking the type 2 fields afterwards.
        activity.paymentType = 2;
        activity.submitCount++;

        // Branches on the count after the increment; any value other than 1 or 2 leaves every
        // view unchanged.
        if (activity.submitCount == 1) {
            activity.layoutPaytm.setVisibility(View.GONE);
            activity.edtPaypalEmail.setVisibility(View.VISIBLE);
            activity.edtPaypalCoin.setVisibility(View.VISIBLE);

            activity.imgPaypalClick.setImageResource(R.drawable.btn_click);
            activity.btnWithdraw.setVisibility(View.VISIBLE);
        } else if (activity.submitCount == 2) {
            // Resetting to 0 lets the next click increment back to 1 and reopen the section.
            activity.submitCount = 0;
            activity.edtPaypalEmail.setVisibility(View.GONE);
            activity.edtPaypalCoin.setVisibility(View.GONE);
            activity.btnPaytm.setVisibility(View.VISIBLE);
            activity.layoutPaytm.setVisibility(View.VISIBLE);

            activity.imgPaypalClick.setImageResource(R.drawable.btn_unclick);
            activity.btnWithdraw.setVisibility(View.GONE);
        }

    }
}
