package app.ui;

import android.view.View;

import com.elrenia.fpc.ScratchAndWinActivity;

public class ScratchResetClickListener implements View.OnClickListener {

    public final ScratchAndWinActivity activity;

    public ScratchResetClickListener(ScratchAndWinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getWinDialog must not return null here. The card is relocked and the rate flag cleared
        // before the scratch time reloads.
        ScratchAndWinActivity.getWinDialog(activity).dismiss();
        ScratchAndWinActivity.timerLayout.setVisibility(View.VISIBLE);
        AppPreferences.setRate(false);
        ScratchAndWinActivity.scratchImage.setVisibility(View.GONE);
        ScratchAndWinActivity.lockImage.setVisibility(View.VISIBLE);
        ScratchAndWinActivity.reloadScratchTime(activity);
    }
}
