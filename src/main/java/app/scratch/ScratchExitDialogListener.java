/*
 * Dialog button listener that calls finishAffinity on the scratch list activity, finishing it
 * together with the activities below it in the task that share its affinity.
 */
package app.scratch;

import android.content.DialogInterface;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;

public class ScratchExitDialogListener implements DialogInterface.OnClickListener {

    public final Scratch_Activity activity;

    public ScratchExitDialogListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finishAffinity();
    }
}
