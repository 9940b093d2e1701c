package app.ui;

import android.os.Handler;
import android.widget.Toast;

import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;

import d.e.f.q;
import app.model.ApiResponse;
import app.model2.UserProfile;

import m.J;
import m.b_2;
import m.d_2;

/**
 * Handles the referral-submit reply. It stores the new wallet balance, then shows the reward
 * dialog.
 */
public class ReferralSubmitCallback implements d_2<ApiResponse> {
    public final ReferAndEarnActivity activity;

    public ReferralSubmitCallback(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.e()) {
            if (response.a().success) {
                try {
                    String decryptedData = AdUtils.crypto.decrypt(response.a().data);
                    UserProfile userProfile = new q().a(decryptedData, UserProfile.class);
                    UserProfile info = AppPreferences.getUserInfo();
                    info.isRegister = "0";
                    info.walletCoin = userProfile.walletCoin;
                    AppPreferences.saveUserInfo(info);
                    // Integer.parseInt throws on a non-numeric or out-of-range walletCoin. The
                    // profile is already saved by then, so only the server point update is
                    // skipped.
                    AppPreferences.setServerPoint(Integer.parseInt(info.walletCoin));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The reward dialog still appears after 600 ms even when storing the profile
                // failed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReferAndEarnActivity.callShowCommonDialog(activity, activity.getString(R.string.app_name),
                                activity.getString(R.string.referral_reward_msg), new boolean[0]);
                    }
                }, 600);
            } else {
                Toast.makeText(activity, "" + response.a().message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
    }
}
