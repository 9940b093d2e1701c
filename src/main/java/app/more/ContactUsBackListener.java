/*
 * Click listener that forwards a tap on its view to the held ContactUsReply_Screen's
 * onBackPressed, so the view acts like the system back key.
 */
package app.more;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.ContactUsReply_Screen;

/** Navigates back from ContactUsReply_Screen on click. */
public class ContactUsBackListener implements View.OnClickListener {

    public final ContactUsReply_Screen screen;

    public ContactUsBackListener(ContactUsReply_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        screen.onBackPressed();
    }
}
