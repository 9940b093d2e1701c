package luckywheel;

import android.util.SparseIntArray;

/**
 * Returns a SparseIntArray built for the given repeat count.
 */
public interface IntArrayProvider {
    SparseIntArray getSparseArray(int repeatCount);
}
