/*
 * Single-method callback that receives a SparseIntArray and returns nothing.
 */
package luckywheel;

import android.util.SparseIntArray;

public interface IntArrayConsumer {
    void accept(SparseIntArray sparseIntArray);
}
