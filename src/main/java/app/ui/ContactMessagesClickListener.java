/*
 * Holds the reply screen so that a view click can trigger its back handling.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

/**
 * Click handler that runs the default back press of ContactUsReply_Screen.
 */
public class ContactMessagesClickListener implements View.OnClickListener {

    public final ContactUsReply_Screen activity;

    public ContactMessagesClickListener(ContactUsReply_Screen activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The call goes through a static method of the activity, passing in the held instance.
        ContactUsReply_Screen.callSuperOnBackPressed(activity);
    }
}
