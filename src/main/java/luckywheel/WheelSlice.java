package luckywheel;

import android.graphics.Bitmap;

/**
 * Pairs an index with a bitmap. Both fields stay mutable after construction.
 */
public class WheelSlice {
    public int index;
    public Bitmap bitmap;

    public WheelSlice(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }
}
