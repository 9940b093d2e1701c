/*
 * Opens MenuActivity's exit dialog on tap, passing the bound activity as both receiver and
 * argument.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MenuActivity;

public class MenuLogoutDialogListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuLogoutDialogListener(MenuActivity activity) {
        this.activity =  activity;
    }

    @Override
    public void onClick(View view) {
        activity.showExitDialog(activity);
    }
}
