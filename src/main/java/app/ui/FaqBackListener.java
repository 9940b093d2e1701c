/*
 * Click listener that, on each click, runs FAQActivity's default back handling for the activity
 * given at construction.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.FAQActivity;

public class FaqBackListener implements View.OnClickListener {

    private final FAQActivity activity;

    public FaqBackListener(FAQActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        FAQActivity.callSuperOnBackPressed(activity);
    }
}
