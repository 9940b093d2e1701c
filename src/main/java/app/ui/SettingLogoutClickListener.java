/*
 * Confirms logout from the settings dialog: the dialog is dismissed first, and
 * SettingActivity.startLogout then begins the logout request.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.SettingActivity;

public class SettingLogoutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingLogoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.getLogoutDialog(activity).dismiss();
        SettingActivity.startLogout(activity);
    }
}
