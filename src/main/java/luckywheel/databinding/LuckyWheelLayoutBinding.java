/*
 * Binds lucky_wheel_layout to its views. The public constructor has mapBindings gather the views
 * into an array by viewIds, and the private one casts the wheel and start button out of it.
 * dirtyFlags tracks pending work: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package luckywheel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvarex.R;
import com.obvarex.WheelView;

/**
 * Binding of lucky_wheel_layout: the wheel and its start button, found by id. The layout has no
 * variables, so executeBindings only resets the flags.
 */
public class LuckyWheelLayoutBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    @NonNull
    public final WheelView wvMainWheel;
    @NonNull
    public final ImageView ivStart;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public LuckyWheelLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots. Slot 0 is the root and slots 1 and 2 come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private LuckyWheelLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0);
        this.wvMainWheel = (WheelView) bindings[1];
        this.ivStart = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        // There are no variables, so the value is ignored.
        return true;
    }

    @Override
    public void executeBindings() {
        // The flag is only read or written under this lock, so a rebind and a pending check on
        // different threads see one value.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    static {
        includedLayouts = null;
        // Filled once at class load, before any binding is built.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.wv_main_wheel, 1);
        viewIds.put(R.id.iv_start, 2);
    }
}
