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
        // winDialog must not be null here. The card is relocked with a fresh cover and the rate
        // flag cleared before the scratch time reloads.
        activity.winDialog.dismiss();
        ScratchAndWinActivity.timerLayout.setVisibility(View.VISIBLE);
        AppPreferences.setRate(false);
        ScratchAndWinActivity.scratchImage.rebuildLayers();
        ScratchAndWinActivity.scratchImage.setVisibility(View.GONE);
        ScratchAndWinActivity.lockImage.setVisibility(View.VISIBLE);
        ScratchAndWinActivity.reloadScratchTime(activity);
    }
}
