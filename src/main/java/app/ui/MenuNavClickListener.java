package app.ui;

import android.view.View;

import com.elrenia.fpc.MenuActivity;

/**
 * Delegates to MenuActivity.fetchAdsFor. This listener holds no state besides the activity.
 */
public class MenuNavClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuNavClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MenuActivity.fetchAdsFor(activity);
    }
}
