/*
 * Opens MainActivity's exit dialog on tap by calling showExitDialog with the bound activity as
 * both receiver and argument.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MainActivity;

public class MainExitDialogListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainExitDialogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showExitDialog(activity);
    }
}
