/*
 * Validates the withdrawal form for the activity's paymentType before starting a withdrawal. Type
 * 1 checks edtPaytmMobile and edtPaytmCoin, and type 2 checks edtPaypalEmail and edtPaypalCoin.
 * The first failing check sets an error on its field and attaches a text watcher. Only when none
 * fails does WithdrawActivity.triggerWithdraw run. With any other paymentType no check matches,
 * and the withdrawal is triggered directly.
 */
package app.ui;

import android.util.Patterns;
import android.view.View;

import com.elrenia.fpc.R;
import com.elrenia.fpc.WithdrawActivity;

public class WithdrawFormValidationListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawFormValidationListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.paymentType == 1) {
            int paytmmaxcoin = AppPreferences.getSettingData().withdrawnAmountPaytm;
        } else {
            int paypalmincoin = AppPreferences.getSettingData().withdrawnAmountPaypal;
        }
        // The checks run in a fixed order: blank contact, then contact format, then blank coin
        // amount. For example, type 1 with mobile "12345" and an empty coin field stops at the
        // length check. The coin error appears only after the mobile is fixed.
        if (activity.paymentType == 1 && AdUtils.isBlank(activity.edtPaytmMobile.getText().toString().trim())) {
            activity.edtPaytmMobile.setError(activity.getString(R.string.error_enterMobile));
            AdUtils.attachTextWatcher(activity.edtPaytmMobile);
        } else if (activity.paymentType == 2 && AdUtils.isBlank(activity.edtPaypalEmail.getText().toString().trim())) {
            activity.edtPaypalEmail.setError(activity.getString(R.string.error_enterEmail));
            AdUtils.attachTextWatcher(activity.edtPaypalEmail);
        } else if (activity.paymentType == 1 && activity.edtPaytmMobile.getText().toString().trim().length() != 10) {
            activity.edtPaytmMobile.setError(activity.getString(R.string.error_enterValidMobile));
            AdUtils.attachTextWatcher(activity.edtPaytmMobile);
        } else if (activity.paymentType == 2 && !Patterns.EMAIL_ADDRESS.matcher(activity.edtPaypalEmail.getText().toString().trim()).matches()) {
            activity.edtPaypalEmail.setError(activity.getString(R.string.error_enterValidEmail));
            AdUtils.attachTextWatcher(activity.edtPaypalEmail);
        } else if (activity.paymentType == 1 && AdUtils.isBlank(activity.edtPaytmCoin.getText().toString().trim())) {
            activity.edtPaytmCoin.setError(activity.getString(R.string.error_enterCoin));
            AdUtils.attachTextWatcher(activity.edtPaytmCoin);
        } else if (activity.paymentType == 2 && AdUtils.isBlank(activity.edtPaypalCoin.getText().toString().trim())) {
            activity.edtPaypalCoin.setError(activity.getString(R.string.error_enterCoin));
            AdUtils.attachTextWatcher(activity.edtPaypalCoin);
        } else {
            // Reached only when every branch above fails to match for the current paymentType.
            WithdrawActivity.triggerWithdraw(activity);
        }
    }
}
