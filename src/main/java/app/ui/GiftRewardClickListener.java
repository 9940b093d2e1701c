/*
 * Handles taps on reward list rows by reading the row position from the view tag. Only an item
 * with status 1 that is not yet played opens the gift screen, after an interstitial ad.
 */
package app.ui;

import android.view.View;

import com.elrenia.fpc.Activity.More_Option.OpenGift_Screen;
import com.elrenia.fpc.RewardsPointActivity;

import app.model2.SpinSchedule;

public class GiftRewardClickListener implements View.OnClickListener {

    public final RewardsPointActivity activity;

    public GiftRewardClickListener(RewardsPointActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The tag is the Integer position stored by RewardsAdapter.onBindViewHolder.
        int dataPosition = (Integer) v.getTag();
        if (((SpinSchedule) activity.adapter.getItem(dataPosition)).status == 1
                && !((SpinSchedule) activity.adapter.getItem(dataPosition)).isPlayed) {
            activity.showInterstitialAd(o -> OpenGift_Screen.start(activity), new boolean[0]);
        }
    }
}
