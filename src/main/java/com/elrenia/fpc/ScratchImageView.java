/*
 * Implements a scratch card over a rounded image. An opaque cover bitmap is tiled from a texture,
 * clipped to the view's rounded border and drawn over the image, and touch strokes erase it with a
 * CLEAR paint. onSizeChanged and rebuildLayers build the cover. onTouchEvent feeds startStroke,
 * moveStroke and endStroke. Each committed segment, and revealAll, calls startAsyncReveal, which
 * hands the image bounds to a ScratchRevealTask. mScratchCanvas exists only after a non-empty size
 * has been set, so touches and reveals need that first.
 */
package com.elrenia.fpc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import com.makeramen.roundedimageview.RoundedImageView;

import app.ui.ScratchRevealTask;

public class ScratchImageView extends RoundedImageView {
    /**
     * Minimum movement in pixels on either axis before a touch move is added to the stroke;
     * smaller jitters are ignored.
     */
    public static final float TOUCH_TOLERANCE = 4;
    /**
     * Multiplier used by setStrokeWidth, so init's width of 6 becomes a 72 px stroke.
     */
    public static final float STROKE_WIDTH_SCALE = 12;

    /**
     * Fraction of the card revealed; isRevealed tests it for exactly 1, and rebuildLayers resets
     * it to 0.
     */
    public float mRevealProgress;
    /**
     * Cover layer the size of the view; pixels erased here turn transparent and let the image
     * underneath show.
     */
    public Bitmap mScratchBitmap;
    public BitmapDrawable mScratchDrawable;
    public Canvas mScratchCanvas;
    public Paint mBitmapPaint;
    public Paint mStrokePaint;
    public Path mStrokePath;
    public Path mCursorPath;
    /**
     * Last accepted touch point, used as the quad control point and as the point where the next
     * segment resumes.
     */
    public float mStartX;
    public float mStartY;
    public Paint mAuxPaint;
    public RevealListener mRevealListener;

    public interface RevealListener {
        void onProgress(ScratchImageView scratchImageView, float progress);

        void onRevealed(ScratchImageView scratchImageView);
    }

    /**
     * Reveal tasks started and not yet counted down; startAsyncReveal refuses a new task once this
     * exceeds 1.
     */
    public int mPendingRequests = 0;

    public ScratchImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ScratchImageView(Context context) {
        super(context);
        init();
    }

    public static Bitmap getScratchBitmap(ScratchImageView view) {
        return view.mScratchBitmap;
    }

    // Returns the count before it is decremented.
    public static int decrementPendingRequests(ScratchImageView view) {
        return view.mPendingRequests--;
    }

    public static float getRevealProgress(ScratchImageView view) {
        return view.mRevealProgress;
    }

    public static RevealListener getRevealListener(ScratchImageView view) {
        return view.mRevealListener;
    }

    public static float setRevealProgress(ScratchImageView view, float progress) {
        view.mRevealProgress = progress;
        return progress;
    }

    /**
     * Sets up the erase paint and loads the cover texture. The cover bitmap is not created here
     * because the view has no size yet; onSizeChanged does that.
     */
    private void init() {
        mCursorPath = new Path();
        mStrokePaint = new Paint();
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setDither(true);
        mStrokePaint.setColor(Color.RED);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeJoin(Paint.Join.BEVEL);
        mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        setStrokeWidth(6);

        mAuxPaint = new Paint();
        mStrokePath = new Path();
        mBitmapPaint = new Paint(Paint.DITHER_FLAG);

        Bitmap temp = BitmapFactory.decodeResource(getResources(), R.drawable.scratch_card);
        mScratchDrawable = new BitmapDrawable(getResources(), temp);
        // MIRROR tiling lets a texture smaller than the view fill it with mirrored repeats instead
        // of stretching.
        mScratchDrawable.setTileModeXY(Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
        // Puts CLEAR on mStrokePaint, so every path drawn with it erases pixels rather than
        // painting red.
        setEraseMode();
    }

    public void setRevealListener(RevealListener listener) {
        mRevealListener = listener;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Bitmap.createBitmap rejects a zero width or height, so this relies on a non-empty size.
        mScratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mScratchCanvas = new Canvas(mScratchBitmap);

        // The border width becomes the inset of the clip rectangle: for a 200×100 view with a 4 px
        // border, the cover spans (4,4) to (196,96).
        int strokeWidth = (int) this.getBorderWidth();
        RectF rect = new RectF(strokeWidth, strokeWidth, getWidth()-strokeWidth,
                getHeight()-strokeWidth);
        Rect temp = new Rect(0, 0, mScratchBitmap.getWidth(), mScratchBitmap.getHeight());
        mScratchDrawable.setBounds(temp);
        mScratchDrawable.draw(mScratchCanvas);
        Bitmap clip = clipToRoundRect(mScratchBitmap, (int) this.getCornerRadius()-1, rect);
        // The clipped copy has transparent corners, so the bitmap is cleared first to keep the
        // unclipped texture from showing through them when the copy is drawn back.
        mScratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mScratchCanvas.drawBitmap(clip, 0,0,null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Order matters: the image is drawn first, then the cover over it, then the stroke still
        // in progress.
        super.onDraw(canvas);
        canvas.drawBitmap(mScratchBitmap, 0, 0, mBitmapPaint);
        canvas.drawPath(mStrokePath, mStrokePaint);
    }

    /**
     * Restores a fully covered card and sets progress to 0, discarding every erased area. It uses
     * getWidth and getHeight, so it must run after layout.
     */
    public void rebuildLayers() {
        mRevealProgress = 0;

        setEraseMode();
        mScratchBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        mScratchCanvas = new Canvas(mScratchBitmap);
        int strokeWidth = (int) this.getBorderWidth();
        RectF rect = new RectF(strokeWidth, strokeWidth, getWidth()-strokeWidth,
                getHeight()-strokeWidth);
        Rect temp = new Rect(0, 0, mScratchBitmap.getWidth(), mScratchBitmap.getHeight());
        mScratchDrawable.setBounds(temp);
        mScratchDrawable.draw(mScratchCanvas);
        Bitmap clip = clipToRoundRect(mScratchBitmap, (int) this.getCornerRadius()-1, rect);
        mScratchCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mScratchCanvas.drawBitmap(clip, 0,0,null);
    }

    public int getColor() {
        return mStrokePaint.getColor();
    }

    public Paint getErasePaint() {
        return mStrokePaint;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                moveStroke(x, y);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                endStroke();
                invalidate();
                break;
        }
        return true;
    }

    public void revealImage() {
        revealAll();
    }

    /**
     * Clears the whole image bounds in one rectangle. The centring terms cancel out: with x=90 and
     * w=100, xo=50 and lx=90+50-50=90, so ux=190 and the rectangle equals the bounds.
     */
    public void revealAll() {
        int[] bounds = getImageBounds();

        int x = bounds[0];
        int y = bounds[1];
        int w = bounds[2] - bounds[0];
        int h = bounds[3] - bounds[1];

        int xo = w / 2;
        int yo = h / 2;
        int lx = x + xo - (w / 2);
        int ly = y + yo - (h / 2);
        int ux = lx + w;
        int uy = ly + h;

        Paint paint = new Paint();
        // With CLEAR the paint color is ignored and the covered pixels become fully transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        mScratchCanvas.drawRect(lx, ly, ux, uy, paint);

        // repaint
        startAsyncReveal();
        invalidate();
    }

    public boolean isRevealed() {
        // This is an exact float comparison, so only a progress of exactly 1.0 counts as revealed.
        return mRevealProgress == 1;
    }

    public void setEraseMode() {
        Paint erase = getErasePaint();
        erase.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /**
     * Returns {left, top, right, bottom} of the image, and getDrawable must not return null.
     * Example: a 300×200 view with 10 px padding, a 100×50 drawable and CENTER give vw=280,
     * vh=180, x=140-50=90 and y=90-25=65, so the result is {90,65,190,115}.
     */
    public int[] getImageBounds() {
        int vleft = getPaddingLeft();
        int vright = getPaddingRight();
        int vtop = getPaddingTop();
        int vbottom = getPaddingBottom();
        int vw = getWidth() - vleft - vright;
        int vh = getHeight() - vtop - vbottom;
        int vxc = vw / 2;
        int vyc = vh / 2;

        Drawable image = getDrawable();
        Rect bounds = image.getBounds();
        int dw = image.getIntrinsicWidth();
        int dh = image.getIntrinsicHeight();

        // Drawables without a positive intrinsic size fall back to their current bounds.
        dw = dw > 0 ? dw : (bounds.right - bounds.left);
        dh = dh > 0 ? dh : (bounds.bottom - bounds.top);

        // Make sure image isn't going to be bigger than assigned view width and
        // height.
        dh = dh > vh ? vh : dh;
        dw = dw > vw ? vw : dw;

        // Position of view according to scale.
        int x = 0;
        int y = 0;
        int w = 0;
        int h = 0;

        // Only FIT_START, FIT_END and CENTER use the drawable size; other scale types, such as
        // FIT_XY or CENTER_CROP, take the whole padded area.
        ScaleType scale = getScaleType();
        switch (scale) {
            case FIT_START:
                x = vleft;
                y = vyc - dh / 2;
                w = dw;
                h = dh;
                break;
            case FIT_END:
                x = vw - vright - dw;
                y = vyc - dh / 2;
                w = dw;
                h = dh;
                break;
            case CENTER:
                x = vxc - dw / 2;
                y = vyc - dh / 2;
                w = dw;
                h = dh;
                break;
            default:
                x = vleft;
                y = vtop;
                w = vw;
                h = vh;
                break;
        }

        int[] imageBounds = {x, y, x + w, y + h};
        return imageBounds;
    }

    public void setStrokeWidth(int width) {
        float strokeWidth = STROKE_WIDTH_SCALE * width;
        mStrokePaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Example: with the start at (10,10), a move to (16,10) gives dx=6, which is at least 4. A
     * quad curve is added with control (10,10) ending at (13,10), the start becomes (16,10), and
     * the segment is committed. A move to (12,11) is ignored and the start stays put.
     */
    private void moveStroke(float x, float y) {
        float dx = Math.abs(x - mStartX);
        float dy = Math.abs(y - mStartY);
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mStrokePath.quadTo(mStartX, mStartY, (x + mStartX) / 2, (y + mStartY) / 2);
            mStartX = x;
            mStartY = y;
            commitStroke();
        }
        mCursorPath.reset();
        mCursorPath.addCircle(mStartX, mStartY, 30, Path.Direction.CW);
    }

    /**
     * Begins a new gesture; nothing is committed until the first move past the tolerance or the
     * lift.
     */
    private void startStroke(float x, float y) {
        mStrokePath.reset();
        mStrokePath.moveTo(x, y);
        mStartX = x;
        mStartY = y;
    }

    private void endStroke() {
        commitStroke();
    }

    /**
     * Extends the path to the last point, erases it into the cover, then restarts the path there
     * so later commits draw only new segments. Every commit requests a progress check.
     */
    private void commitStroke() {
        mStrokePath.lineTo(mStartX, mStartY);
        mScratchCanvas.drawPath(mStrokePath, mStrokePaint);
        mCursorPath.reset();
        mStrokePath.reset();
        mStrokePath.moveTo(mStartX, mStartY);

        startAsyncReveal();
    }

    /**
     * Does nothing once the card is revealed or when no listener is set. A new task is allowed
     * with 0 or 1 pending and refused at 2, so at most two run at once as long as finished tasks
     * call decrementPendingRequests.
     */
    private void startAsyncReveal() {
        if (!isRevealed() && mRevealListener != null) {
            int[] bounds = getImageBounds();
            int sx = bounds[0];
            int sy = bounds[1];
            int w = bounds[2] - bounds[0];
            int h = bounds[3] - bounds[1];
            if (mPendingRequests > 1) {
                Log.d("Captcha", "Count greater than 1");
                return;
            }
            mPendingRequests++;
            new ScratchRevealTask(this)
                    .execute(sx, sy, w, h);
        }
    }

    /**
     * Returns a new bitmap holding bmp only inside rectF, with corner radius pixels on both axes;
     * bmp itself is left unchanged.
     */
    public static Bitmap clipToRoundRect(Bitmap bmp, int pixels, RectF rectF) {
        Bitmap output = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bmp.getWidth(), bmp.getHeight());
        final float roundPx = pixels;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // The round rectangle acts as a mask; its grey never shows, and only its opaque alpha
        // matters to SRC_IN.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps bmp's pixels only where the mask is opaque, so everything outside rectF
        // stays transparent.
        canvas.drawBitmap(bmp, rect, rect, paint);

        return output;
    }
}
