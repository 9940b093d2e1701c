package luckywheel;

import android.animation.Animator;
import android.media.MediaPlayer;
import android.util.Log;

import com.obvarex.WheelView;

/**
 * Plays the shared wheel sound for the length of a spin, then reports the stop to the wheel's
 * callback.
 */
public class SpinAnimationListener implements Animator.AnimatorListener {
    public final WheelView wheel;

    public final int targetIndex;

    public final int rotations;

    public final boolean withSound;

    public final boolean fromStart;

    public SpinAnimationListener(WheelView wheel, int targetIndex, int rotations, boolean withSound, boolean fromStart) {
        this.wheel = wheel;
        this.targetIndex = targetIndex;
        this.rotations = rotations;
        this.withSound = withSound;
        this.fromStart = fromStart;
    }

    /**
     * Cancel needs no handling here, since Animator calls onAnimationEnd after a cancel too.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (WheelView.isSoundEnabled(this.wheel)) {
            // Pauses rather than stops, so the next spin can rewind and restart the same player.
            MediaPlayer player = WheelView.mediaPlayer;
            if (player != null) {
                player.pause();
            }
        }
        if (WheelView.getStopCallback(this.wheel) != null) {
            WheelView.getStopCallback(this.wheel).onWheelStopped(this.targetIndex, this.rotations, this.withSound, this.fromStart);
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
                    // Rewinds so each spin plays from the start. A failed seek is only logged, and
                    // playback still starts.
                    player.seekTo(0);
                } catch (Exception e) {
                    Log.e("Exception", "seekTo", e);
                }
                // The static field is read and null-checked again before starting.
                MediaPlayer currentPlayer = WheelView.mediaPlayer;
                if (currentPlayer != null) {
                    currentPlayer.start();
                }
            }
        }
    }
}
