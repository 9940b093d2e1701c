package app.ui;

import android.view.View;

import com.elrenia.fpc.MenuActivity;

/**
 * Opens MenuActivity's exit dialog. The tap itself closes nothing.
 */
public class MenuActionClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuActionClickListener(MenuActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void onClick(View view) {
        activity.showExitDialog(activity);
    }
}
