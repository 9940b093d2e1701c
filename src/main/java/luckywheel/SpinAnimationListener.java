/*
 * Animator listener that plays the wheel's spin sound while the animation runs and reports the
 * result when it ends. Start rewinds and starts the static MediaPlayer on WheelView, and end
 * pauses it. End then passes the stored target index, cost and flags to the wheel's stop callback
 * and clears the view's animation. Because the player is a static field, every listener instance
 * drives the same player. Cancel and repeat do nothing.
 */
package luckywheel;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.util.Log;

import com.obvarex.WheelView;

public class SpinAnimationListener implements Animator.AnimatorListener {
    public final WheelView wheel;

    public final int targetIndex;

    public final int cost;

    public final boolean isLive;

    public final boolean isForced;

    public SpinAnimationListener(WheelView wheel, int targetIndex, int cost, boolean isLive, boolean isForced) {
        this.wheel = wheel;
        this.targetIndex = targetIndex;
        this.cost = cost;
        this.isLive = isLive;
        this.isForced = isForced;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (WheelView.isSoundEnabled(this.wheel)) {
            MediaPlayer player = WheelView.mediaPlayer;
            if (player != null) {
                player.pause();
            }
        }
        // The getter is called twice. With no callback set, reporting is skipped, but the
        // animation is still cleared.
        if (WheelView.getStopCallback(this.wheel) != null) {
            WheelView.getStopCallback(this.wheel).onWheelStopped(this.targetIndex, this.cost, this.isLive, this.isForced);
        }
        this.wheel.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (WheelView.isSoundEnabled(this.wheel)) {
            MediaPlayer player = WheelView.mediaPlayer;
            if (player != null) {
                try {
                    // Rewinding makes each spin's sound start from the beginning; if seeking
                    // fails, the error is logged and playback is still attempted.
                    player.seekTo(0);
                } catch (Exception e) {
                    Log.e("Exception", "seekTo", e);
                }
                // The static field is read again, so a player that was set to null in the meantime
                // is not started.
                MediaPlayer currentPlayer = WheelView.mediaPlayer;
                if (currentPlayer != null) {
                    currentPlayer.start();
                }
            }
        }
    }
}
