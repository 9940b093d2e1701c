/*
 * Logs the user out locally whatever the server answers. Any response, including an HTTP error,
 * and a network failure both dismiss the progress dialog, set the login flag to false, blank the
 * stored token and start the login screen. Only the failure path also shows a toast with the error
 * message.
 */
package app.ui;

import android.content.Intent;
import android.widget.Toast;

import app.model.ApiResponse;

import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.MenuActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuLogoutCallback implements Callback<ApiResponse> {
    public final MenuActivity activity;

    public MenuLogoutCallback(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        AdUtils.dismissProgress();
        // isSuccessful() is not checked, so even an error reply clears the session.
        AppPreferences.setLogin(false);
        AppPreferences.setUserToken("");
        Intent intent = new Intent(activity, Login_Activity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        AppPreferences.setLogin(false);
        AppPreferences.setUserToken("");
        Intent intent = new Intent(activity, Login_Activity.class);
        activity.startActivity(intent);
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
