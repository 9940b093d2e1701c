/*
 * Closes the menu screen's exit dialog when the view it is set on is clicked.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MenuActivity;

public class MenuDismissListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuDismissListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.exitDialog.dismiss();
    }
}
