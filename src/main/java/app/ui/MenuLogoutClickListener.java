/*
 * Holds the MenuActivity given at construction and acts on its exitDialog field. exitDialog must
 * be non-null when a click arrives, because onClick dereferences it.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MenuActivity;

public class MenuLogoutClickListener implements View.OnClickListener {
    public final MenuActivity activity;

    public MenuLogoutClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Closes the exit dialog, then calls MenuActivity.logoutFor.
        activity.exitDialog.dismiss();
        MenuActivity.logoutFor(activity);
    }
}
