/*
 * Handles the "later" choice on the referral dialog by closing the dialog and, 400 ms afterwards
 * on the current thread's looper, opening MainActivity with the referral code from Login_Activity.
 */
package app.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.elrenia.fpc.Login_Activity;
import com.elrenia.fpc.MainActivity;

public class LoginLaterClickListener implements View.OnClickListener {
    public final Login_Activity activity;

    public LoginLaterClickListener(Login_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Login_Activity.getReferDialog(activity).dismiss();
        Login_Activity.getReferDialog(activity).dismiss();
        new Handler().postDelayed(() -> {
            Log.e("startActivity", "tvLater");
            MainActivity.startMainActivity(activity, new String[]{Login_Activity.getReferralCode(activity)});
        }, 400);

    }
}
