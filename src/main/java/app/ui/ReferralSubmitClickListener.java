/*
 * Validates the referral code typed in the refer dialog on tap. After trimming, a blank code or
 * one that is not exactly six characters puts an error on the input field. Otherwise, the code is
 * sent through ReferAndEarnActivity.callUpdateReferral.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;

import app.binding.DialogReferBinding;

public class ReferralSubmitClickListener implements View.OnClickListener {

    public final ReferAndEarnActivity activity;
    public final DialogReferBinding binding;

    public ReferralSubmitClickListener(ReferAndEarnActivity activity, DialogReferBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        String referralCode = binding.referralCodeInput.getText().toString().trim();
        if (AdUtils.isBlank(referralCode)) {
            binding.referralCodeInput.setError(activity.getString(R.string.error_enterValidReferral));
        } else if (referralCode.length() != 6) {
            binding.referralCodeInput.setError(activity.getString(R.string.error_enterValidReferral));
        } else {
            ReferAndEarnActivity.callUpdateReferral(activity, referralCode);
        }
    }
}
