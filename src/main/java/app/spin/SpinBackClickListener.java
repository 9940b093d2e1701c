/*
 * Click listener that forwards any tap to the held Lucky_SpinActivity's onBackPressed, ignoring
 * which view was clicked.
 */
package app.spin;

import android.view.View;

import com.elrenia.fpc.Activity.Lucky_SpinActivity;

/**
 * Navigates back on click.
 */
public class SpinBackClickListener implements View.OnClickListener {

    public final Lucky_SpinActivity activity;
    public SpinBackClickListener(Lucky_SpinActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) { activity.onBackPressed(); }
}
