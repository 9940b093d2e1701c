/*
 * Click listener that hands each view click to ReferAndEarnActivity.callSuperBackPressed for the
 * activity given at construction.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.ReferAndEarnActivity;

public class ReferAndEarnBackListener implements View.OnClickListener {
    /**
     * Bound once at construction, so every click acts on this same activity instance.
     */
    public final ReferAndEarnActivity activity;

    public ReferAndEarnBackListener(ReferAndEarnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // A click only runs the activity's super back-press handling.
        ReferAndEarnActivity.callSuperBackPressed(activity);

    }
}
