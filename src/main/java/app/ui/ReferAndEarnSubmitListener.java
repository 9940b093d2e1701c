/*
 * Checks the referral code entered in the refer-and-earn dialog and, when it passes, closes the
 * dialog and sends the code through ReferAndEarnActivity.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferAndEarnSubmitListener implements View.OnClickListener {
    public final ReferAndEarnActivity activity;
    public final EditText editText;

    public ReferAndEarnSubmitListener(ReferAndEarnActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public void onClick(View view) {
        String referral = editText.getText().toString().trim();
        // A trimmed code that is blank or not exactly 6 characters gets an error on the field and
        // the dialog stays open; a valid one dismisses the dialog before the update call.
        if (AdUtils.isBlank(referral))
            editText.setError(activity.getString(R.string.error_enterValidReferral));
        else if (referral.length() != 6)
            editText.setError(activity.getString(R.string.error_enterValidReferral));
        else {
            activity.referralDialog.dismiss();
            ReferAndEarnActivity.callUpdateReferral(activity, referral);
        }
    }
}
