/*
 * Draws a circular progress ring: a white arc for the completed share and a grey arc for the rest,
 * both with 3 dp strokes. setMax and setProgress from ProgressTarget store the values. setProgress
 * also invalidates the view, so onDraw recomputes the sweep. The view always measures as a 40 dp
 * square, and onSizeChanged insets the arc bounds 4 dp from each edge.
 */
package app.ads.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.elrenia.fpc.R;

public class ArcProgressView extends View implements ProgressTarget {
    public Paint backgroundPaint;
    public RectF arcBounds;
    public int max;
    public Paint progressPaint;
    public int progress;

    /**
     * All three constructors call this. Because max starts at 100 and progress at 0, an untouched
     * view draws only the grey ring.
     */
    private void initPaints(Context context) {
        this.max = 100;
        this.progress = 0;
        this.progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.progressPaint.setStyle(Paint.Style.STROKE);
        this.progressPaint.setStrokeWidth(DensityUtil.dpToPx(3.0f, getContext()));
        this.progressPaint.setColor(Color.WHITE);
        this.backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.backgroundPaint.setStyle(Paint.Style.STROKE);
        this.backgroundPaint.setStrokeWidth(DensityUtil.dpToPx(3.0f, getContext()));
        this.backgroundPaint.setColor(context.getResources().getColor(R.color.kprogresshud_grey_color));
        this.arcBounds = new RectF();
    }

    @Override
    public void setMax(int i) {
        // Only stores the value; the view is not redrawn until setProgress or some other
        // invalidation.
        this.max = i;
    }

    @Override // android.view.View
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sweep in degrees, assuming max > 0: progress 25 of max 100 gives 90. Android angles
        // sweep clockwise, so starting at 270 puts the white arc's start at 12 o'clock. The grey
        // remainder then begins at 360 and covers the other 270 degrees.
        float f = this.progress * 360.0f / this.max;
        canvas.drawArc(this.arcBounds, 270.0f, f, false, this.progressPaint);
        canvas.drawArc(this.arcBounds, f + 270.0f, 360.0f - f, false, this.backgroundPaint);
    }

    public ArcProgressView(Context context) {
        super(context);
        initPaints(context);
    }

    @Override
    public void setProgress(int i) {
        this.progress = i;
        invalidate();
    }

    public ArcProgressView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints(context);
    }

    public ArcProgressView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initPaints(context);
    }

    @Override // android.view.View
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int dpToPx = DensityUtil.dpToPx(40.0f, getContext());
        // The parent's measure specs are ignored; at density 2.0 this is 80 x 80 px.
        setMeasuredDimension(dpToPx, dpToPx);
    }

    @Override // android.view.View
    public void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        int dpToPx = DensityUtil.dpToPx(4.0f, getContext());
        // At 80 x 80 px with density 2.0, the bounds become (8, 8, 72, 72), which keeps the 3 dp
        // stroke inside the view.
        this.arcBounds.set(dpToPx, dpToPx, i - dpToPx, i2 - dpToPx);
    }
}
