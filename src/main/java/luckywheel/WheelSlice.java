package luckywheel;

import android.graphics.Bitmap;

/**
 * Pairs a colour with a bitmap. Both fields stay mutable after construction.
 */
public class WheelSlice {
    public int color;
    public Bitmap bitmap;

    public WheelSlice(int color, Bitmap bitmap) {
        this.color = color;
        this.bitmap = bitmap;
    }
}
