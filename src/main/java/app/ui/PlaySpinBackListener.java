/*
 * Click listener that passes a tap on its view to the held PlaySpinActivity's onBackPressed.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.PlaySpinActivity;

public class PlaySpinBackListener implements View.OnClickListener {

    public final PlaySpinActivity activity;

    public PlaySpinBackListener(PlaySpinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
