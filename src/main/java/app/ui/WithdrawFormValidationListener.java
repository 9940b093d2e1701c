package app.ui;

import android.util.Patterns;
import android.view.View;

import com.elrenia.fpc.R;
import com.elrenia.fpc.WithdrawActivity;

/**
 * Checks the active payment form one field at a time; triggerWithdraw runs only when every check
 * passes.
 */
public class WithdrawFormValidationListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawFormValidationListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (WithdrawActivity.getPaymentType(activity) == 1) {
            int paytmmaxcoin = AppPreferences.getSettingData().serverPoint;
        } else {
            int paypalmincoin = AppPreferences.getSettingData().localPoint;
        }
        // Order matters: blank checks come before format checks and the coin field comes last, so
        // each click flags only the first failing field.
        if (WithdrawActivity.getPaymentType(activity) == 1 && AdUtils.isBlank(WithdrawActivity.getEdtPaytmMobile(activity).getText().toString().trim())) {
            WithdrawActivity.getEdtPaytmMobile(activity).setError(activity.getString(R.string.error_enterMobile));
            AdUtils.attachTextWatcher(WithdrawActivity.getEdtPaytmMobile(activity));
        } else if (WithdrawActivity.getPaymentType(activity) == 2 && AdUtils.isBlank(WithdrawActivity.getEdtPaypalEmail(activity).getText().toString().trim())) {
            WithdrawActivity.getEdtPaypalEmail(activity).setError(activity.getString(R.string.error_enterEmail));
            AdUtils.attachTextWatcher(WithdrawActivity.getEdtPaypalEmail(activity));
        } else if (WithdrawActivity.getPaymentType(activity) == 1 && WithdrawActivity.getEdtPaytmMobile(activity).getText().toString().trim().length() != 10) {
            WithdrawActivity.getEdtPaytmMobile(activity).setError(activity.getString(R.string.error_enterValidMobile));
            AdUtils.attachTextWatcher(WithdrawActivity.getEdtPaytmMobile(activity));
        } else if (WithdrawActivity.getPaymentType(activity) == 2 && !Patterns.EMAIL_ADDRESS.matcher(WithdrawActivity.getEdtPaypalEmail(activity).getText().toString().trim()).matches()) {
            WithdrawActivity.getEdtPaypalEmail(activity).setError(activity.getString(R.string.error_enterValidEmail));
            AdUtils.attachTextWatcher(WithdrawActivity.getEdtPaypalEmail(activity));
        } else if (WithdrawActivity.getPaymentType(activity) == 1 && AdUtils.isBlank(WithdrawActivity.getEdtPaytmCoin(activity).getText().toString().trim())) {
            WithdrawActivity.getEdtPaytmCoin(activity).setError(activity.getString(R.string.error_enterCoin));
            AdUtils.attachTextWatcher(WithdrawActivity.getEdtPaytmCoin(activity));
        } else if (WithdrawActivity.getPaymentType(activity) == 2 && AdUtils.isBlank(WithdrawActivity.getEdtPaypalCoin(activity).getText().toString().trim())) {
            WithdrawActivity.getEdtPaypalCoin(activity).setError(activity.getString(R.string.error_enterCoin));
            AdUtils.attachTextWatcher(WithdrawActivity.getEdtPaypalCoin(activity));
        } else {
            WithdrawActivity.triggerWithdraw(activity);
        }
    }
}
