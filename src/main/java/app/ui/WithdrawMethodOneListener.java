package app.ui;

import android.view.View;
import android.widget.Toast;

import com.elrenia.fpc.R;
import com.elrenia.fpc.WithdrawActivity;

/**
 * Toggles the payment type 1 form: a count of 1 opens it, a count of 2 closes it.
 */
public class WithdrawMethodOneListener implements View.OnClickListener {
    public final WithdrawActivity activity;

    public WithdrawMethodOneListener(WithdrawActivity activity) {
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

        // Payment type becomes 1 on every click that passes the check, including the one that
        // closes the form.
        WithdrawActivity.setPaymentType(activity, 1);
        WithdrawActivity.nextLoadCount(activity);

        // Branches on the count after nextLoadCount; any value other than 1 or 2 leaves every view
        // unchanged.
        if (WithdrawActivity.getLoadCount(activity) == 1) {
            WithdrawActivity.getEdtPaytmMobile(activity).setVisibility(View.VISIBLE);
            WithdrawActivity.getEdtPaytmCoin(activity).setVisibility(View.VISIBLE);
            WithdrawActivity.getLayoutPaypal(activity).setVisibility(View.GONE);

            WithdrawActivity.getImgPaytmClick(activity).setImageResource(R.drawable.btn_click);
            WithdrawActivity.getBtnPaypal(activity).setVisibility(View.VISIBLE);
        } else if (WithdrawActivity.getLoadCount(activity) == 2) {
            // The count goes back to 0 when the form closes.
            WithdrawActivity.setLoadCount(activity, 0);
            WithdrawActivity.getEdtPaytmMobile(activity).setVisibility(View.GONE);
            WithdrawActivity.getEdtPaytmCoin(activity).setVisibility(View.GONE);
            WithdrawActivity.getBtnBack(activity).setVisibility(View.VISIBLE);
            WithdrawActivity.getLayoutPaypal(activity).setVisibility(View.VISIBLE);

            WithdrawActivity.getImgPaytmClick(activity).setImageResource(R.drawable.btn_unclick);
            WithdrawActivity.getBtnPaypal(activity).setVisibility(View.GONE);
        }
    }
}
