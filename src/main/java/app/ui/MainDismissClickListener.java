/*
 * Closes the dialog that MainActivity.getExitDialog returns for the bound activity when the view
 * is tapped.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MainActivity;

public class MainDismissClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getExitDialog(activity).dismiss();
    }
}
