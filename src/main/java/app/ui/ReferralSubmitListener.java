/*
 * Checks the referral code typed in the refer dialog and submits it through SplashActivity when it
 * passes.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import app.binding.DialogReferBinding;

public class ReferralSubmitListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final DialogReferBinding binding;

    public ReferralSubmitListener(SplashActivity activity, DialogReferBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {
        String code = binding.referralCodeInput.getText().toString().trim();
        if (AdUtils.isBlank(code)) {
            binding.referralCodeInput.setError(activity.getString(R.string.error_enterValidReferral));
            return;
        }
        // After trimming, the code must be exactly six characters. " ab12cd " passes as "ab12cd",
        // while a five-character code gets the same error as a blank one.
        if (code.length() != 6) {
            binding.referralCodeInput.setError(activity.getString(R.string.error_enterValidReferral));
            return;
        }
        SplashActivity.submitReferralCode(activity, code);
    }
}
