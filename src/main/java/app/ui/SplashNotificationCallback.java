/*
 * Stores the unread notification count fetched during the splash, then continues with the app
 * settings request whether the reply succeeded, came back with an HTTP error or never arrived. The
 * count is the decrypted data parsed as an integer. A decrypt or parse error is only logged and
 * leaves the stored count unchanged.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import app.model.ApiResponse;

import com.elrenia.fpc.SplashActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashNotificationCallback implements Callback<ApiResponse> {
    public final SplashActivity activity;

    public SplashNotificationCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.isSuccessful()) {
            if (response.body().success) {
                try {
                    Log.e("getNotificationCountdata ==>", AdUtils.encryptor.decrypt(response.body().data));
                    AppPreferences.setNotificationCount(Integer.parseInt(AdUtils.encryptor.decrypt(response.body().data)));
                } catch (Exception e) {
                    Log.e("onGetNotificationCountData", String.valueOf(e));
                }
            } else {
                Toast.makeText(activity, "" + response.body().message, Toast.LENGTH_SHORT).show();
            }

        }

        // This call sits outside the status checks, so an HTTP error reply also moves on to the
        // settings request, with no toast.
        SplashActivity.requestAppSettings(activity);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        SplashActivity.requestAppSettings(activity);
    }
}
