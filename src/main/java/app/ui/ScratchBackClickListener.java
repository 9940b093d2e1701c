/*
 * Click listener bound to one ScratchAndWinActivity. Each click runs that screen's own back-press
 * handling.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.ScratchAndWinActivity;

/**
 * Delegates to ScratchAndWinActivity.onBackPressed. No start logic runs here.
 */
public class ScratchBackClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so every click acts on the same screen instance.
     */
    public final ScratchAndWinActivity activity;

    public ScratchBackClickListener(ScratchAndWinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
