package app.scratch;

import android.content.DialogInterface;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Activity;

public class ScratchRetryDialogListener implements DialogInterface.OnClickListener {

    public final Scratch_Activity activity;

    public ScratchRetryDialogListener(Scratch_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Calls the static retryConnection with this activity. The listener does not dismiss the dialog
        // itself.
        Scratch_Activity.retryConnection(activity);
    }
}
