/*
 * Closes MainActivity and the activities below it in the task that share its affinity when the
 * bound view is tapped.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.MainActivity;

public class ExitClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
