/*
 * Closes the settings screen's logout dialog, fetched through SettingActivity.getLogoutDialog,
 * without starting a logout.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.SettingActivity;

public class SettingDismissListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingDismissListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SettingActivity.getLogoutDialog(activity).dismiss();
    }
}
