/*
 * Toggles the payment type 1 section of WithdrawActivity. After a settings check it sets
 * paymentType to 1 and uses loadCount as a two-state toggle. The first click reveals
 * edtPaytmMobile, edtPaytmCoin and btnWithdraw and hides layoutPaypal. The next click reverses
 * that, shows btnBack and resets the count to 0.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.R;
import com.elrenia.fpc.WithdrawActivity;

import app.model.AppSettings;

public class WithdrawMethodOneListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawMethodOneListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final AppSettings settingData = AppPreferences.getSettingData();
        // When userWithdrawLimit is false, a toast is shown and paymentType and loadCount stay
        // unchanged, so the section can be neither opened nor closed.
        if (!settingData.userWithdrawLimit) {
            Toast.makeText(activity, "Insufficient coin to Withdraw in your account.", Toast.LENGTH_SHORT).show();
            return;
        }

        // This is set on every allowed click, including the closing one, so the form validator
        // keeps checking the type 1 fields afterwards.
        activity.paymentType = 1;
        activity.loadCount++;

        // Branches on the count after the increment; any value other than 1 or 2 leaves every view
        // unchanged.
        if (activity.loadCount == 1) {
            activity.edtPaytmMobile.setVisibility(View.VISIBLE);
            activity.edtPaytmCoin.setVisibility(View.VISIBLE);
            activity.layoutPaypal.setVisibility(View.GONE);

            activity.imgPaytmClick.setImageResource(R.drawable.btn_click);
            activity.btnWithdraw.setVisibility(View.VISIBLE);
        } else if (activity.loadCount == 2) {
            // Resetting to 0 lets the next click increment back to 1 and reopen the section.
            activity.loadCount = 0;
            activity.edtPaytmMobile.setVisibility(View.GONE);
            activity.edtPaytmCoin.setVisibility(View.GONE);
            activity.btnBack.setVisibility(View.VISIBLE);
            activity.layoutPaypal.setVisibility(View.VISIBLE);

            activity.imgPaytmClick.setImageResource(R.drawable.btn_unclick);
            activity.btnWithdraw.setVisibility(View.GONE);
        }
    }
}
