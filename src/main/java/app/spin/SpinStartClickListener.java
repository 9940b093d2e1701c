/*
 * Click listener that sets wheelReady on the spin activity before calling its showNumberDialog, so
 * the flag is already true when that call starts.
 */
package app.spin;

import android.view.View;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;

/**
 * Sets wheelReady and shows the number dialog.
 */
public class SpinStartClickListener implements View.OnClickListener {

    public final Lucky_SpinActivity activity;
    public SpinStartClickListener(Lucky_SpinActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        activity.wheelReady = true;
        activity.showNumberDialog(activity);
    }
}
