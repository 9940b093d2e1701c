/*
 * Submits the contact message on tap, through ContactUsActivity.callSubmitMessage, only when it is
 * not blank.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.ContactUsActivity;
import com.elrenia.fpc.R;

public class ContactUsSendListener implements View.OnClickListener {

    public final ContactUsActivity activity;

    public ContactUsSendListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String message = activity.messageInput.getText().toString().trim();
        // The text is trimmed first, so spaces alone count as blank. That case shows an error and
        // attaches a watcher instead.
        if (AdUtils.isBlank(message)) {
            activity.messageInput.setError(activity.getString(R.string.enter_your_message));
            AdUtils.attachTextWatcher(activity.messageInput);
            return;
        }
        ContactUsActivity.callSubmitMessage(activity);
    }
}
