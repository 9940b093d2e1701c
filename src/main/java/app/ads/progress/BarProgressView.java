/*
 * Draws a horizontal pill-shaped progress bar: a 2 dp white outline and a white filled pill whose
 * right edge moves with progress/max. The outline rectangle is set in onSizeChanged. The fill
 * rectangle is recomputed only in setProgress, using the width at the moment of that call. The
 * view always measures as 100 x 20 dp.
 */
package app.ads.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BarProgressView extends View implements ProgressTarget {
    public Paint borderPaint;
    public RectF borderRect;
    public Paint fillPaint;
    public RectF fillRect;
    public int max;
    public float padding;
    public int progress;

    private void initPaints() {
        this.max = 100;
        this.progress = 0;
        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(DensityUtil.dpToPx(2.0f, getContext()));
        this.borderPaint.setColor(Color.WHITE);
        this.fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(Color.WHITE);
        this.padding = DensityUtil.dpToPx(5.0f, getContext());
        // getWidth() and getHeight() are still 0 during construction, so this rectangle has no
        // usable size until setProgress recomputes it.
        this.fillRect = new RectF(this.padding, this.padding, (getWidth() - this.padding) * this.progress / this.max, getHeight() - this.padding);
        this.borderRect = new RectF();
    }

    @Override
    public void setMax(int i) {
        // Stored only; the fill keeps its old ratio until the next setProgress.
        this.max = i;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A corner radius of half the height turns both short ends into semicircles.
        canvas.drawRoundRect(this.borderRect, this.borderRect.height() / 2.0f, this.borderRect.height() / 2.0f, this.borderPaint);
        canvas.drawRoundRect(this.fillRect, this.fillRect.height() / 2.0f, this.fillRect.height() / 2.0f, this.fillPaint);
    }

    public BarProgressView(Context context) {
        super(context);
        initPaints();
    }

    @Override
    public void setProgress(int i) {
        this.progress = i;
        // Example: width 200 px, padding 10 px, progress 50 and max 100 give right = 190 * 50 /
        // 100 = 95. The padding is a float, so the arithmetic is done in float and nothing is
        // truncated.
        this.fillRect.set(this.padding, this.padding, (getWidth() - this.padding) * this.progress / this.max, getHeight() - this.padding);
        invalidate();
    }

    public BarProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
    }

    public BarProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaints();
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // At density 2.0 this is 200 x 40 px, whatever the parent asks for.
        setMeasuredDimension(DensityUtil.dpToPx(100.0f, getContext()), DensityUtil.dpToPx(20.0f, getContext()));
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        int dpToPx = DensityUtil.dpToPx(2.0f, getContext());
        // The inset equals the 2 dp stroke width; at 200 x 40 px with density 2.0 the rectangle is
        // (4, 4, 196, 36).
        this.borderRect.set(dpToPx, dpToPx, i - dpToPx, i2 - dpToPx);
    }
}
