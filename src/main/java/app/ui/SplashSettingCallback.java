/*
 * Applies the app settings fetched during the splash and decides where the splash goes next. For a
 * user with a stored social id, the decrypted settings are saved and checked: a deleted account
 * schedules the next screen, a blocked one gets a notice dialog, and any other account has its
 * coin total stored before the interstitial is requested. A reply with success false shows the
 * server's message both in a dialog carrying its link and in a toast.
 */
package app.ui;

import android.util.Log;
import android.widget.Toast;

import app.model.ApiResponse;
import app.model.AppSettings;

import com.elrenia.fpc.R;
import com.elrenia.fpc.SplashActivity;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashSettingCallback implements Callback<ApiResponse> {

    public final SplashActivity activity;

    public SplashSettingCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().success) {
                // With no social id stored, a successful reply is dropped and this method does not
                // move the splash on.
                if (AppPreferences.getSocialId() != null) {
                    try {
                        Log.e("data ==>", AdUtils.encryptor.decrypt(response.body().data));
                        AppPreferences.saveSettingData(new Gson().fromJson(AdUtils.encryptor.decrypt(response.body().data), AppSettings.class));
                        // Only isDeleted equal to 1 goes to scheduleNextScreen, while only
                        // isBlocked equal to 0 gets past the block check, so a value of 2 opens
                        // the block dialog.
                        if (AppPreferences.getSettingData().isDeleted != 1) {
                            if (AppPreferences.getSettingData().isBlocked == 0) {
                                // A null walletCoin leaves the stored points unchanged. A
                                // non-numeric value throws, the outer catch logs it, and the
                                // interstitial is skipped.
                                if (AppPreferences.getSettingData().walletCoin != null) {
                                    AppPreferences.setServerPoint(Integer.parseInt(AppPreferences.getSettingData().walletCoin));
                                }
                                try {
                                    // If getUserInfo throws, the exception is logged and the
                                    // interstitial is not requested.
                                    AppPreferences.getUserInfo();
                                    SplashActivity.requestInterstitialAd(activity, activity);
                                } catch (Exception e) {
                                    Log.e("settimeAnimation", String.valueOf(e));
                                    Log.e("startActivity", "Exception");
                                }
                            } else {
                                SplashActivity.openCommonDialog(activity, activity.getString(R.string.attention_please), "Your account is block due to illegal activity", "");
                            }
                        } else {
                            SplashActivity.scheduleNextScreen(activity);
                        }


                    } catch (Exception e) {
                        Log.e("onGetSettingData", String.valueOf(e));
                    }
                }
            } else {
                try {
                    String message = response.body().message;
                    String update_link = response.body().link;
                    // The reply's link is passed as the fourth argument, where the block dialog
                    // passes an empty string.
                    SplashActivity.openCommonDialog(activity, activity.getString(R.string.attention_please), message, update_link);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The toast is shown even when building the dialog threw.
                Toast.makeText(activity, "" + response.body().message, Toast.LENGTH_SHORT).show();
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
