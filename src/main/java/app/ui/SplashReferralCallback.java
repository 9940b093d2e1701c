/*
 * Handles the reply to a referral code submission from the splash screen. The progress indicator
 * is dismissed first on every outcome. Only an HTTP success whose body reports success closes the
 * dialog, sets the stored user's isRegister to "0", saves the login and moves on to the
 * interstitial. Any other result leaves the dialog open and shows a toast.
 */
package app.ui;

import android.widget.Toast;

import com.elrenia.fpc.SplashActivity;

import app.model.ApiResponse;
import app.model2.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashReferralCallback implements Callback<ApiResponse> {

    public final SplashActivity activity;

    public SplashReferralCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            // An HTTP success can still carry success set to false; in that case the server's
            // message is shown.
            if (response.body().success) {
                SplashActivity.getReferDialog(activity).dismiss();
                UserProfile user = AppPreferences.getUserInfo();
                user.isRegister = "0";
                AppPreferences.saveUserInfo(user);
                AppPreferences.setLogin(true);
                SplashActivity.requestInterstitialAd(activity, activity);
            } else {
                Toast.makeText(activity, "" + response.body().message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // On an unsuccessful HTTP response, the response's message() value is shown as a toast.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
