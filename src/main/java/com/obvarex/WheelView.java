package com.obvarex;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import luckywheel.SpinAnimationListener;
import luckywheel.SpinCompletionListener;
import luckywheel.WheelSlice;
import luckywheel.WheelStopCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The wheel: one slice per WheelSlice, drawn clockwise from the top in the slice's colour with
 * its bitmap. Slots are 1-based; a spin ends with the target slot at the top.
 */
public class WheelView extends View {

    /**
     * The wheel sound, shared by every wheel. Created by setSoundFile.
     */
    public static MediaPlayer mediaPlayer;

    private List<WheelSlice> wheelItems = new ArrayList<>();
    private WheelStopCallback stopCallback;
    private boolean doPlaySound = true;
    private int wheelRotationNo = 15;
    private int wheelRotationTime = 5000;
    private int wheelBackground = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public WheelView(@NonNull Context context) {
        super(context);
    }

    public WheelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public static boolean isSoundEnabled(WheelView wheel) {
        return wheel.doPlaySound;
    }

    public static WheelStopCallback getStopCallback(WheelView wheel) {
        return wheel.stopCallback;
    }

    public void setWheelListener(WheelStopCallback callback) {
        this.stopCallback = callback;
    }

    public int getItemCount() {
        return wheelItems.size();
    }

    public void setWheelItems(List<WheelSlice> items) {
        this.wheelItems = items;
        invalidate();
    }

    public void setDoPlaySound(boolean doPlaySound) {
        this.doPlaySound = doPlaySound;
    }

    public void setSoundFile(int raw) {
        mediaPlayer = MediaPlayer.create(getContext(), raw);
    }

    public void setWheelRotationNo(int rotationNo) {
        this.wheelRotationNo = rotationNo;
    }

    public void setWheelRotationTime(int time) {
        this.wheelRotationTime = time;
    }

    public void setWheelBackgroundWheel(int color) {
        this.wheelBackground = color;
        invalidate();
    }

    /**
     * First turns the wheel on to a whole turn; SpinCompletionListener then calls finishSpin with
     * the same arguments, which are handed on unchanged to the stop callback.
     */
    public void rotateWheelTo(int target, int cost, boolean isLive, boolean isForced) {
        float start = getRotation() % 360f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, start, 360f);
        animator.setDuration((long) (360f - start));
        animator.addListener(new SpinCompletionListener(this, target, cost, isLive, isForced));
        animator.start();
    }

    /**
     * The spin itself: wheelRotationNo whole turns plus the angle that brings the target slot to
     * the top, over wheelRotationTime ms. SpinAnimationListener plays the sound and reports the stop.
     */
    public void finishSpin(int target, int cost, boolean isLive, boolean isForced) {
        float sweep = 360f / getItemCount();
        float end = 360f * wheelRotationNo + (360f - (target - 1) * sweep) % 360f;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, end);
        animator.setDuration(wheelRotationTime);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new SpinAnimationListener(this, target, cost, isLive, isForced));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(wheelBackground);
        canvas.drawCircle(cx, cy, radius, paint);
        int count = getItemCount();
        if (count == 0) {
            return;
        }
        float sweep = 360f / count;
        float inner = radius * 0.95f;
        bounds.set(cx - inner, cy - inner, cx + inner, cy + inner);
        for (int i = 0; i < count; i++) {
            WheelSlice slice = wheelItems.get(i);
            // Slice i is centred at i * sweep degrees clockwise from the top.
            float startAngle = -90f - sweep / 2f + i * sweep;
            paint.setColor(slice.color);
            canvas.drawArc(bounds, startAngle, sweep, true, paint);
            if (slice.bitmap != null) {
                double mid = Math.toRadians(startAngle + sweep / 2f);
                float x = cx + (float) (Math.cos(mid) * inner * 0.65f);
                float y = cy + (float) (Math.sin(mid) * inner * 0.65f);
                float half = inner * 0.15f;
                canvas.drawBitmap(slice.bitmap, null, new RectF(x - half, y - half, x + half, y + half), null);
            }
        }
    }
}
