/*
 * Draws its image rotated about its centre by angle, which a RotateTask steps by 30 degrees a
 * frame and wraps below 360 while running is true. Attaching to a window sets running and posts
 * the first frame. Detaching clears the flag, so the task stops rescheduling itself. setFraction
 * changes only the delay between frames.
 */
package app.ads.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrenia.fpc.R;

/**
 * Indeterminate progress spinner. It starts animating when it's added to a window
 * and stops when it's removed.
 *
 */
public class SpinnerView extends AppCompatImageView implements FractionTarget {
    public float angle;
    public Runnable rotateTask;
    public boolean running;
    /**
     * Milliseconds between frames; init sets 83, the integer result of 1000 / 12.
     */
    public int frameDelay;
    
    public SpinnerView(Context context) {
        super(context);
        init();
    }
    
    public SpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    private void init() {
        setImageResource(R.drawable.kprogresshud_spinner);
        frameDelay = 1000 / 12;
        rotateTask = new RotateTask(this);
    }
    
    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.running = true;
        this.post(rotateTask);
    }
    
    @Override public void onDetachedFromWindow() {
        // Only the flag is cleared: a frame already posted still runs once and then does not post
        // again.
        this.running = false;
        super.onDetachedFromWindow();
    }
    
    @Override public void onDraw(Canvas canvas) {
        // The canvas is rotated before the image draws, so the drawable itself never changes; the
        // pivot uses integer halves of width and height.
        canvas.rotate(angle, this.getWidth() / 2, this.getHeight() / 2);
        super.onDraw(canvas);
    }
    
    /**
     * Divides the base 83 ms by fraction: 0.5 gives 166 ms, a slower spin, and 2 gives 41.5, cut
     * to 41 ms. A fraction of 0 gives an infinite float, which the int cast turns into
     * Integer.MAX_VALUE.
     */
    @Override public void setFraction(float fraction) {
        this.frameDelay = (int) ((1000 / 12) / fraction);
    }
}
