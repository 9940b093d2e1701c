/*
 * Starts the menu's ad fetch on tap by passing the bound MenuActivity to the static fetchAdsFor.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MenuActivity;

public class MenuAdShowClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuAdShowClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity.fetchAdsFor(activity);
    }
}
