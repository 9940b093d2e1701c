package luckywheel;

import android.animation.Animator;

import com.obvarex.WheelView;

/**
 * When the animation ends, hands the stored spin parameters to finishSpin and then clears the
 * view's animation.
 */
public class SpinCompletionListener implements Animator.AnimatorListener {
    public final WheelView wheel;

    public final int targetIndex;

    public final int rotations;

    public final boolean withSound;

    public final boolean fromStart;

    public SpinCompletionListener(WheelView wheel, int targetIndex, int rotations, boolean withSound, boolean fromStart) {
        this.wheel = wheel;
        this.targetIndex = targetIndex;
        this.rotations = rotations;
        this.withSound = withSound;
        this.fromStart = fromStart;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Also runs after a cancel, since Animator ends cancelled animations as well.
        this.wheel.finishSpin(this.targetIndex, this.rotations, this.withSound, this.fromStart);
        this.wheel.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
