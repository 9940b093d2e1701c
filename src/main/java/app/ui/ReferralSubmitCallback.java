/*
 * Applies the server reply to a referral code submitted on ReferAndEarnActivity. A successful
 * reply copies the decrypted profile's wallet coins into the saved user info and shows the reward
 * dialog after 600 ms. An unsuccessful reply shows the server or HTTP message as a toast. A
 * network failure only dismisses progress.
 */
package app.ui;

import android.os.Handler;
import android.widget.Toast;

import com.elrenia.fpc.R;
import com.elrenia.fpc.ReferAndEarnActivity;

import com.google.gson.Gson;
import app.model.ApiResponse;
import app.model2.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralSubmitCallback implements Callback<ApiResponse> {
    public final ReferAndEarnActivity activity;

    public ReferralSubmitCallback(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Dismissed first, so the progress indicator closes on every response path.
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().success) {
                // Any decrypt, parse or integer error is only printed, and the reward dialog is
                // still shown afterwards.
                try {
                    String decryptedData = AdUtils.encryptor.decrypt(response.body().data);
                    UserProfile userProfile = new Gson().fromJson(decryptedData, UserProfile.class);
                    UserProfile info = AppPreferences.getUserInfo();
                    info.isRegister = "0";
                    info.walletCoin = userProfile.walletCoin;
                    AppPreferences.saveUserInfo(info);
                    // A walletCoin of "250" stores 250 as the server point. A non-numeric value
                    // throws here, after saveUserInfo has already run.
                    AppPreferences.setServerPoint(Integer.parseInt(info.walletCoin));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ReferAndEarnActivity.callShowCommonDialog(activity, activity.getString(R.string.app_name),
                                activity.getString(R.string.referral_reward_msg), new boolean[0]);
                    }
                }, 600);
            } else {
                Toast.makeText(activity, "" + response.body().message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
    }
}
