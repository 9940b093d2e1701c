/*
 * Binds a layout whose root is a LinearLayout and that has no variables or expressions. The
 * constructor takes the single root slot, clears its tag and schedules a pass. Each pass only
 * clears the dirty flag, after which hasPendingBindings returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no variables or expressions. executeBindings only resets the flags.
 */
public class DialogSpinNativeAdBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    /**
     * Starts as all ones. invalidateAll in the constructor lowers it to 1, and only
     * executeBindings sets it to zero.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public DialogSpinNativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, the root, since viewIds maps no views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    public DialogSpinNativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the lock, so an invalidateAll that races with this pass still
        // leaves a pending flag afterwards.
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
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
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }
}
