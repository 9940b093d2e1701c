package app.ui;

import android.widget.Toast;

import com.elrenia.fpc.SplashActivity;

import app.model.ApiResponse;
import app.model2.UserProfile;

import m.J;
import m.b_2;
import m.d_2;

/**
 * Response callback for the splash screen request. The progress indicator is dismissed on success,
 * error and failure alike.
 */
public class LoginCallback2 implements d_2<ApiResponse> {

    public final SplashActivity activity;

    public LoginCallback2(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        AdUtils.dismissProgress();
        if (response.e()) {
            if (response.a().success) {
                SplashActivity.getReferDialog(activity).dismiss();
                UserProfile user = AppPreferences.getUserInfo();
                // On success the stored profile gets isRegister "0" and the login flag is set
                // before moving on to the interstitial.
                user.isRegister = "0";
                AppPreferences.saveUserInfo(user);
                AppPreferences.setLogin(true);
                SplashActivity.triggerLoadInterstitial(activity, activity);
            } else {
                Toast.makeText(activity, "" + response.a().message, Toast.LENGTH_SHORT).show();
            }
        } else {
            // On an unsuccessful HTTP response, the response's f() value is shown as a toast.
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
        Toast.makeText(activity, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
