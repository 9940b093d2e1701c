package app.ui;

import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.MainActivity;

import d.e.f.q;
import app.model.ApiResponse;
import app.model2.UserProfile;

import m.J;
import m.b_2;
import m.d_2;

/**
 * Handles the login reply for Login_Activity. The progress indicator is dismissed first on every
 * path, including failure.
 */
public class LoginResponseCallback implements d_2<ApiResponse> {
    public final Login_Activity activity;

    public LoginResponseCallback(Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(b_2<ApiResponse> call, J<ApiResponse> response) {
        AdUtils.dismissProgress();

        if (response.e()) {
            if (response.a().success) {
                Login_Activity.getReferDialog(activity).dismiss();
                // If decrypting or storing the profile throws, the error is only logged. Login is
                // still marked and the main screen still opens.
                try {
                    String decryptedData = AdUtils.crypto.decrypt(response.a().data);
                    UserProfile userProfile = new q().a(decryptedData, UserProfile.class);

                    // Only isRegister and walletCoin change on the stored profile. Every other
                    // saved field is kept as it was.
                    UserProfile savedProfile = AppPreferences.getUserInfo();
                    savedProfile.isRegister = "0";
                    savedProfile.walletCoin = userProfile.walletCoin;
                    AppPreferences.saveUserInfo(savedProfile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AppPreferences.setLogin(true);
                // The main screen opens 400 ms later with the login screen's referral code as its
                // only extra.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("startActivity", "onUpdateReferral");
                        MainActivity.startMainActivity(activity, new String[]{Login_Activity.getReferralCode(activity)});
                    }
                }, 400);
            } else {
                // The empty-string prefix turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(activity, "" + response.a().message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "" + response.f(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<ApiResponse> call, Throwable t) {
        AdUtils.dismissProgress();
    }
}
