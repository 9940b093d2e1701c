package app.ui;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import app.model.ApiResponse;

import com.cears.utility.Encrypt;
import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.SettingActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingLogoutCallback implements Callback<ApiResponse> {
    public final SettingActivity activity;

    public SettingLogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        // Local login state is cleared only when the HTTP call succeeds and the body reports
        // success; otherwise the user stays logged in.
        if (response.isSuccessful()) {
            if (response.body().success) {
                try {
                    // The state reset and the move to the login screen come before the decrypt,
                    // which only logs the data, so a decrypt failure skips neither.
                    AppPreferences.setLogin(false);
                    AppPreferences.setUserToken("");
                    Intent intent = new Intent(activity, Login_Activity.class);
                    activity.startActivity(intent);
                    Log.e("LogoutResponse ==>", AdUtils.encryptor.decrypt(response.body().data));
                } catch (Encrypt.CryptoException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    Log.e("LogoutData", String.valueOf(e));
                }
            } else {
                Toast.makeText(activity, "" + response.body().message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // An HTTP error shows response.message() and leaves the login state as it is.
            Toast.makeText(activity, "" + response.message(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
