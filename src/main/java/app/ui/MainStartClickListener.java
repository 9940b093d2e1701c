package app.ui;

import android.view.View;

import com.elrenia.fpc.MainActivity;

/**
 * Passes the activity to its own requestVidStory, where all start logic lives.
 */
public class MainStartClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainStartClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.requestVidStory(activity);
    }
}
