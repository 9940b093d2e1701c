/*
 * Closes the dialog held in ReferAndEarnActivity's referDialog field when the bound view is
 * tapped; the field must not be null.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferAndEarnCloseListener implements View.OnClickListener {

    public final ReferAndEarnActivity activity;

    public ReferAndEarnCloseListener(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.referDialog.dismiss();
    }
}
