/*
 * Plays the activity's click sound whenever an animation starts, provided button sounds are
 * enabled in AppPreferences. The sound is rewound to zero first, so every start replays it from
 * the beginning.
 */
package app.ads;

import android.util.Log;
import android.view.animation.Animation;

import app.ui.AppPreferences;

public class MediaStartAnimationListener implements Animation.AnimationListener {

    public final AdActivity activity;

    public MediaStartAnimationListener(AdActivity adActivity) {
        this.activity = adActivity;
    }


    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (AppPreferences.isButtonSoundOn()) {
            if (this.activity.clickSound != null) {
                // If seekTo fails, the error is logged and start() still runs from the player's
                // current position.
                try {
                    this.activity.clickSound.seekTo(0);
                } catch (Exception e) {
                    Log.e("seekTo", String.valueOf(e));
                }
                if (this.activity.clickSound != null) {
                    this.activity.clickSound.start();
                }
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
