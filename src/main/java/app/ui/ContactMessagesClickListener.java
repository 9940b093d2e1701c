package app.ui;

import android.view.View;

import com.elrenia.fpc.ContactMessagesActivity;

/**
 * Click handler that runs the default back press of ContactMessagesActivity.
 */
public class ContactMessagesClickListener implements View.OnClickListener {

    public final ContactMessagesActivity activity;

    public ContactMessagesClickListener(ContactMessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContactMessagesActivity.callSuperOnBackPressed(activity);
    }
}
