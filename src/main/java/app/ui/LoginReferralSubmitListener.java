/*
 * Validates the referral code typed into the login referral dialog and submits it through
 * Login_Activity only when it passes.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.R;

import app.binding.DialogReferBinding;

public class LoginReferralSubmitListener implements View.OnClickListener {
    public final Login_Activity activity;
    public final DialogReferBinding binding;

    public LoginReferralSubmitListener(Login_Activity activity, DialogReferBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        String code = binding.referralCodeInput.getText().toString().trim();
        // After trimming, a blank code and a code of any length other than 6 get the same error;
        // example: " AB12CD " passes as AB12CD, while "AB12C" does not.
        if (AdUtils.isBlank(code))
            binding.referralCodeInput.setError(activity.getString(R.string.error_enterValidReferral));
        else if (code.length() != 6)
            binding.referralCodeInput.setError(activity.getString(R.string.error_enterValidReferral));
        else
            Login_Activity.callSubmitReferral(activity, code);
    }
}
