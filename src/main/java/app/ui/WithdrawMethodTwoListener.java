package app.ui;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.R;
import com.elrenia.fpc.WithdrawActivity;

/**
 * Toggles the payment type 2 form: a count of 1 opens it, a count of 2 closes it.
 */
public class WithdrawMethodTwoListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawMethodTwoListener(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The coin check runs first, so with too few coins neither the payment type nor the count
        // changes.
        final SettingData settingData = AppPreferences.getSettingData();
        if (!settingData.hasEnoughCoin) {
            Toast.makeText(activity, "Insufficient coin to Withdraw in your account.", Toast.LENGTH_SHORT).show();
            return;
        }

        // Payment type becomes 2 on every click that passes the check, including the one that
        // closes the form.
        WithdrawActivity.setPaymentType(activity, 2);
        WithdrawActivity.nextSubmitCount(activity);

        // Branches on the count after nextSubmitCount; any value other than 1 or 2 leaves every
        // view unchanged.
        if (WithdrawActivity.getSubmitCount(activity) == 1) {
            WithdrawActivity.getLayoutPaytm(activity).setVisibility(View.GONE);
            WithdrawActivity.getEdtPaypalEmail(activity).setVisibility(View.VISIBLE);
            WithdrawActivity.getEdtPaypalCoin(activity).setVisibility(View.VISIBLE);

            WithdrawActivity.getImgPaypalClick(activity).setImageResource(R.drawable.btn_click);
            WithdrawActivity.getBtnPaypal(activity).setVisibility(View.VISIBLE);
        } else if (WithdrawActivity.getSubmitCount(activity) == 2) {
            // The count goes back to 0 when the form closes.
            WithdrawActivity.setSubmitCount(activity, 0);
            WithdrawActivity.getEdtPaypalEmail(activity).setVisibility(View.GONE);
            WithdrawActivity.getEdtPaypalCoin(activity).setVisibility(View.GONE);
            WithdrawActivity.getBtnPaytm(activity).setVisibility(View.VISIBLE);
            WithdrawActivity.getLayoutPaytm(activity).setVisibility(View.VISIBLE);

            WithdrawActivity.getImgPaypalClick(activity).setImageResource(R.drawable.btn_unclick);
            WithdrawActivity.getBtnPaypal(activity).setVisibility(View.GONE);
        }

    }
}
