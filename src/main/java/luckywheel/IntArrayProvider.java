package luckywheel;

import android.util.SparseIntArray;

/**
 * Returns a SparseIntArray built for the given level.
 */
public interface IntArrayProvider {
    SparseIntArray getSparseArray(int level);
}
