/*
 * Opens SettingActivity's logout dialog on tap, passing the bound activity as both receiver and
 * argument.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.SettingActivity;

public class SettingLogoutDialogListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingLogoutDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLogoutDialog(activity);
    }
}
