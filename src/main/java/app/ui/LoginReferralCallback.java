/*
 * Applies the server reply to a referral code entered on the login screen. A successful reply
 * closes the referral dialog and copies the decrypted profile's wallet coins into the saved user
 * info. It then marks the user logged in and starts MainActivity with the referral code after a
 * short delay. An unsuccessful reply only shows a toast.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.MainActivity;

import com.google.gson.Gson;
import app.model.ApiResponse;
import app.model2.UserProfile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles the referral reply for Login_Activity. The progress indicator is dismissed first on every
 * path, including failure.
 */
public class LoginReferralCallback implements Callback<ApiResponse> {
    public final Login_Activity activity;

    public LoginReferralCallback(Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();

        if (response.isSuccessful()) {
            if (response.body().success) {
                Login_Activity.getReferDialog(activity).dismiss();
                // A decrypt, parse or number error is only printed. Login still proceeds, with the
                // saved profile left unchanged or partly updated.
                try {
                    String decryptedData = AdUtils.encryptor.decrypt(response.body().data);
                    UserProfile userProfile = new Gson().fromJson(decryptedData, UserProfile.class);

                    UserProfile savedProfile = AppPreferences.getUserInfo();
                    savedProfile.isRegister = "0";
                    savedProfile.walletCoin = userProfile.walletCoin;
                    AppPreferences.saveUserInfo(savedProfile);
                    // walletCoin must be a decimal integer string, so "150" gives 150. Anything
                    // else throws into the catch after the profile is already saved.
                    AppPreferences.setServerPoint(Integer.parseInt(savedProfile.walletCoin));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppPreferences.setLogin(true);
                // The 400 ms delay is posted on a Handler bound to the calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("startActivity", "onUpdateReferral");
                        MainActivity.startMainActivity(activity, new String[]{Login_Activity.getReferralCode(activity)});
                    }
                }, 400);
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
