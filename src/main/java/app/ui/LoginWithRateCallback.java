/*
 * Processes a login response the same way the plain login callback does, and also saves the
 * profile's fbId through setSocialId. A successful body is decrypted into a UserProfile, its
 * token, points and spins are stored, the new-day reset is applied, and the registration and
 * verification flags choose between opening MainActivity and showing the referral dialog. HTTP
 * errors, unsuccessful bodies and network failures end with the progress indicator dismissed and a
 * toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import com.cears.utility.Encrypt;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.MainActivity;

import app.model.ApiResponse;
import app.model2.UserProfile;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginWithRateCallback implements Callback<ApiResponse> {
    public final Login_Activity activity;

    public LoginWithRateCallback(Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().success) {
                try {
                    UserProfile userProfile = new Gson().fromJson(AdUtils.encryptor.decrypt(response.body().data), UserProfile.class);
                    AppPreferences.saveUserInfo(userProfile);
                    AppPreferences.setUserToken(userProfile.token);
                    // Stored plainly with setSocialId, outside the encrypted path; setLogin(false)
                    // clears it with everything else.
                    AppPreferences.setSocialId(userProfile.fbId);
                    // Zeroes LOCAL_POINT as it sets the server part; a wallet field that is not a
                    // decimal integer throws NumberFormatException, which the generic catch below
                    // only logs, leaving the login flag unset.
                    AppPreferences.setServerPoint(Integer.parseInt(userProfile.walletCoin));
                    AppPreferences.setSpin(Integer.parseInt(userProfile.walletSpin));
                    AppPreferences.setSpinPoint(Integer.parseInt(userProfile.walletPointSpin));
                    // Subscribes to a push topic formed from a fixed prefix and the upper-cased
                    // country code, only when the code is present.
                    if (AdUtils.isNotEmpty(userProfile.countryCode))
                        FirebaseMessaging.getInstance().subscribeToTopic("LuckybySpin" + userProfile.countryCode.toUpperCase());
                    AdUtils.decryptWinMap(userProfile.winmap);
                    AppPreferences.setNewDay(userProfile.isNewDay);

                    // New-day values override the wallet spins stored above: both spin counts
                    // become 10, and spinner points and spin counters go back to zero.
                    if (userProfile.isNewDay) {
                        AppPreferences.setPointSpinnerPoint(0);
                        AppPreferences.setNumberSpinnerPoint(0);
                        AppPreferences.setSpin(10);
                        AppPreferences.setSpinPoint(10);
                        AppPreferences.resetSpinNo();
                        AppPreferences.resetSpinNoPoint();
                    }

                    try {
                        AppPreferences.saveSettingData(response.body().setting);
                    } catch (Exception e) {
                        Log.e("Decrypt Setting Data", String.valueOf(e));
                    }

                    // isRegister is checked first, so isVerify only matters when isRegister is not
                    // "0"; a profile matching none of the three tests gets no login flag and no
                    // navigation.
                    if (userProfile.isRegister.equalsIgnoreCase("0")) {
                        AppPreferences.setLogin(true);
                        Log.e(".tartActivity", "userVerify");
                        MainActivity.startMainActivity(activity, new String[]{Login_Activity.getReferralCode(activity)});
                    } else if (userProfile.isVerify.equalsIgnoreCase("0")) {
                        AppPreferences.setLogin(true);
                        Login_Activity.callShowReferDialog(activity);
                    } else if (userProfile.isRegister.equalsIgnoreCase("1")) {
                        AppPreferences.setLogin(true);
                        Login_Activity.callShowReferDialog(activity);
                    }
                } catch (Encrypt.CryptoException e) {
                    // Encrypt.CryptoException messages are shown to the user; other failures are only logged.
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Log.e("Decrypt Data", String.valueOf(e));
                }
                try {
                    AdUtils.encryptor.decrypt(response.body().data);
                    Log.d("Login_Data", "Login data received");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                Toast.makeText(activity, "" + response.body().message, Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
