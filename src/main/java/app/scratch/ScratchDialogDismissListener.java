/*
 * Click listener that closes the scratch card's winDialog and then calls
 * Scratch_Card_Activity.initAds for the same activity, in that order.
 */
package app.scratch;

import android.view.View;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;

public class ScratchDialogDismissListener implements View.OnClickListener {

    public final Scratch_Card_Activity activity;

    public ScratchDialogDismissListener(Scratch_Card_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.winDialog.dismiss();
        Scratch_Card_Activity.initAds(activity);
    }
}
