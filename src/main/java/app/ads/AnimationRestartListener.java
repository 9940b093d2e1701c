/*
 * Loops an animation on a dialog binding's image. When the animation ends, it waits 500 ms and
 * starts the stored animation on the image again. If this listener is attached to that same
 * animation, each end schedules the next start, so the cycle repeats. The start and repeat
 * callbacks do nothing.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;

import app.binding.DialogCommonBinding;

public class AnimationRestartListener implements Animation.AnimationListener {

    public final AdActivity activity;
    public final DialogCommonBinding animatedView;
    public final Animation animation;

    public AnimationRestartListener(AdActivity adActivity, DialogCommonBinding dialogCommonBinding, Animation animation) {
        this.activity = adActivity;
        this.animatedView = dialogCommonBinding;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restart the animation on the image after a short pause
        new Handler().postDelayed(() -> {
            // A failed restart is logged rather than rethrown, so the handler's thread does not
            // crash, but no further restart is scheduled.
            try {
                animatedView.image.startAnimation(this.animation);
                return;
            } catch (Exception e) {
                Log.e("startAnimation", String.valueOf(e));
                return;
            }
        }, 500L);


    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
