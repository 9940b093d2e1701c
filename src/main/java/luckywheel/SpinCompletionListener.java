/*
 * Animator listener that, when its animation ends, passes the stored target index, cost and
 * live/forced flags to WheelView.finishSpin and then clears the view's animation. It holds the
 * same five values as SpinAnimationListener but plays no sound and calls no stop callback itself;
 * its start, cancel and repeat handlers do nothing.
 */
package luckywheel;

import android.animation.Animator;

import com.obvarex.WheelView;

public class SpinCompletionListener implements Animator.AnimatorListener {
    public final WheelView wheel;

    public final int targetIndex;

    public final int cost;

    public final boolean isLive;

    public final boolean isForced;

    public SpinCompletionListener(WheelView wheel, int targetIndex, int cost, boolean isLive, boolean isForced) {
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
        this.wheel.finishSpin(this.targetIndex, this.cost, this.isLive, this.isForced);
        this.wheel.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
