/*
 * Handles the splash screen's login reply. A successful reply is decrypted into a UserProfile
 * whose token, social id, wallet values and win map are stored, with a reset of the spin state
 * when the day is new. The settings are then saved and the interstitial is requested. A reply with
 * success false restarts the splash, while an HTTP error or a network failure only shows a toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import app.model.ApiResponse;
import app.model2.UserProfile;

import com.cears.utility.Encrypt;
import com.google.firebase.messaging.FirebaseMessaging;
import com.elrenia.fpc.SplashActivity;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashLoginCallback implements Callback<ApiResponse> {

    public final SplashActivity activity;

    public SplashLoginCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().success) {
                try {
                    // If this or any later step throws, the interstitial is never requested, and
                    // values stored before the failing line stay stored. A decrypt error shows its
                    // message in a toast, while any other exception, such as a non-numeric wallet
                    // field passed to parseInt, is only logged.
                    UserProfile user = new Gson().fromJson(AdUtils.encryptor.decrypt(response.body().data), UserProfile.class);
                    AppPreferences.saveUserInfo(user);
                    AppPreferences.setUserToken(user.token);
                    AppPreferences.setSocialId(user.fbId);
                    AppPreferences.setServerPoint(Integer.parseInt(user.walletCoin));
                    AppPreferences.setSpin(Integer.parseInt(user.walletSpin));
                    AppPreferences.setSpinPoint(Integer.parseInt(user.walletPointSpin));

                    if (AdUtils.isNotEmpty(user.countryCode)) {
                        // The topic is "LuckybySpin" plus the upper-cased country code, so "in"
                        // gives "LuckybySpinIN"; no subscription is made unless AdUtils.isNotEmpty
                        // accepts the code.
                        FirebaseMessaging.getInstance().subscribeToTopic("LuckybySpin" + user.countryCode.toUpperCase());
                    }

                    AdUtils.decryptWinMap(user.winmap);
                    AppPreferences.setNewDay(user.isNewDay);
                    // On a new day the reset zeroes both spinner points and sets both spin counts
                    // to 10.
                    if (user.isNewDay) {
                        AppPreferences.setPointSpinnerPoint(0);
                        AppPreferences.setNumberSpinnerPoint(0);
                        AppPreferences.setSpin(10);
                        AppPreferences.setSpinPoint(10);
                        AppPreferences.resetSpinNo();
                        AppPreferences.resetSpinNoPoint();
                    }
                    try {
                        // The settings come straight from the reply's setting field, not from the
                        // decrypted data. A failure here is logged and does not stop the
                        // interstitial request.
                        AppPreferences.saveSettingData(response.body().setting);
                    } catch (Exception e) {
                        Log.e("Decrypt Setting Data", String.valueOf(e));
                    }
                    SplashActivity.requestInterstitialAd(activity, activity);
                } catch (Encrypt.CryptoException e) {
                    Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    Log.e("Decrypt Data", String.valueOf(e));
                }

                try {
                    // This second decrypt runs whether or not the block above failed, and any
                    // error from it is only printed.
                    AdUtils.encryptor.decrypt(response.body().data);
                    Log.d("Login_Data", "Login data received");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With success false, the user goes back through the splash launch and the server
                // message is not shown.
                SplashActivity.launchSplash(activity);
            }
        } else {
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
