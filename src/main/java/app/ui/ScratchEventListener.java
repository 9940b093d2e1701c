package app.ui;

import com.elrenia.fpc.ScratchAndWinActivity;
import com.elrenia.fpc.ScratchImageView;

public class ScratchEventListener implements ScratchImageView.RevealListener {

    public final ScratchAndWinActivity activity;

    public ScratchEventListener(ScratchAndWinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRevealed(ScratchImageView tv) {
        // Like onProgress, this shows the dialog only when it is not already showing.
        if (activity.winDialog == null || !activity.winDialog.isShowing()) {
            activity.showWinDialog(activity);
        }
    }

    @Override
    public void onProgress(ScratchImageView view, float percent) {
        // show the win dialog once more than 75% is scratched, unless it is already showing
        float per = (percent * 100);
        // percent is a fraction: 0.8 becomes 80 and passes, while exactly 0.75 gives 75 and does
        // not.
        if (per > 75) {
            if (activity.winDialog == null
                    || !activity.winDialog.isShowing()) {
                activity.showWinDialog(activity);
            }
        }
    }
}
