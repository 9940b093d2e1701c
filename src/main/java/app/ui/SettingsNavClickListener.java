package app.ui;

import android.view.View;

import com.elrenia.fpc.SettingActivity;

/**
 * Delegates to SettingActivity.goBack. Nothing else happens on this tap.
 */
public class SettingsNavClickListener implements View.OnClickListener {

    public final SettingActivity activity;

    public SettingsNavClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SettingActivity.goBack(activity);
    }
}
