/*
 * Reveal listener for the scratch image that treats the card as done once more than 95 percent is
 * scratched. On completion it dismisses the scratch dialog. Unless a win dialog is already
 * showing, it then either hands off to Scratch_ads_Screen for native or banner ads, passing the
 * note, ad type, id and diamonds and finishing this activity, or shows the win dialog directly.
 * onRevealed does nothing, so completion is driven only by onProgress.
 */
package app.scratch;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.elrenia.fpc.Activity.ScratchScreens.Scratch_Card_Activity;
import com.elrenia.fpc.Activity.ScratchScreens.Scratch_ads_Screen;
import com.elrenia.fpc.ScratchImageView;

public class ScratchCompleteListener implements ScratchImageView.RevealListener {

    public final Scratch_Card_Activity activity;
    public final Dialog dialog;
    public final int diamonds;

    public ScratchCompleteListener(Scratch_Card_Activity activity, Dialog dialog, int diamonds) {
        this.activity = activity;
        this.dialog = dialog;
        this.diamonds = diamonds;
    }

    @Override
    public void onRevealed(ScratchImageView iv) {
    }

    @Override
    public void onProgress(ScratchImageView iv, float percent) {
        Log.d("scratch_data", "prace = " + iv + percent);
        // percent is scaled by 100. For example, 0.96 gives 96, which exceeds 95 and completes,
        // while 0.90 does not.
        if (percent * 100 > 95) {
            dialog.dismiss();
            // onProgress can fire repeatedly above the threshold, and this check keeps a win
            // dialog that is already showing from being opened again.
            if (activity.winDialog == null || !activity.winDialog.isShowing()) {
                if (activity.advertise.equals("native") || activity.advertise.equals("banner")) {
                    Intent intent = new Intent(activity, Scratch_ads_Screen.class);
                    intent.putExtra("note", activity.note);
                    intent.putExtra("advertise", activity.advertise);
                    intent.putExtra("scratche_id", activity.scratchId);
                    intent.putExtra("Diamonds", diamonds);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Scratch_Card_Activity.showWinDialog(activity, diamonds);
                }
            }
            Log.d("scratch_", "complete = " + iv);
        }
    }
}
