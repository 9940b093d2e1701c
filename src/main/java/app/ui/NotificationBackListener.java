package app.ui;

import android.view.View;

import com.elrenia.fpc.NotificationActivity;

/**
 * Click handler that runs the default back press of NotificationActivity.
 */
public class NotificationBackListener implements View.OnClickListener {

    public final NotificationActivity activity;

    public NotificationBackListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NotificationActivity.callSuperBackPressed(activity);
    }
}
