/*
 * Draws a pie-style progress indicator: a filled white wedge sized by progress/max inside a white
 * circle outline with a 2 dp stroke. As in the other ProgressTarget views, setProgress stores the
 * value and invalidates, and onDraw recomputes the wedge. The view measures as a 40 dp square,
 * with arc bounds inset 4 dp.
 */
package app.ads.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class PieProgressView extends View implements ProgressTarget {
    public RectF arcBounds;
    public Paint borderPaint;
    public Paint fillPaint;
    public int max;
    public int progress;

    private void initPaints() {
        this.max = 100;
        this.progress = 0;
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // At densities below 10 this truncates to 0 px, which Android draws as a hairline.
        this.fillPaint.setStrokeWidth(DensityUtil.dpToPx(0.1f, getContext()));
        this.fillPaint.setColor(Color.WHITE);
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(DensityUtil.dpToPx(2.0f, getContext()));
        this.borderPaint.setColor(Color.WHITE);
        this.arcBounds = new RectF();
    }

    @Override
    public void setMax(int i) {
        this.max = i;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // useCenter true connects the arc to the centre, forming a wedge. With max > 0, progress
        // 50 of 100 sweeps 180 degrees clockwise from 12 o'clock.
        canvas.drawArc(this.arcBounds, 270.0f, this.progress * 360.0f / this.max, true, this.fillPaint);
        int dpToPx = DensityUtil.dpToPx(4.0f, getContext());
        // Integer halves of the width set the centre. At 80 px and density 2.0 this gives centre
        // (40, 40) and radius 32, which matches the 8 px arc inset. The radius comes from the
        // width alone.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getWidth() / 2) - dpToPx, this.borderPaint);
    }

    public PieProgressView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    public void setProgress(int i) {
        this.progress = i;
        invalidate();
    }

    public PieProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
    }

    public PieProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaints();
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int dpToPx = DensityUtil.dpToPx(40.0f, getContext());
        setMeasuredDimension(dpToPx, dpToPx);
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        int dpToPx = DensityUtil.dpToPx(4.0f, getContext());
        this.arcBounds.set(dpToPx, dpToPx, i - dpToPx, i2 - dpToPx);
    }
}
