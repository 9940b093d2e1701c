/*
 * Click listener that hands the held ContactUsActivity to its static callSuperOnBackPressed method
 * on each click.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.ContactUsActivity;

public class ContactUsBackListener implements View.OnClickListener {

    public final ContactUsActivity activity;

    public ContactUsBackListener(ContactUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ContactUsActivity.callSuperOnBackPressed(activity);
    }
}
