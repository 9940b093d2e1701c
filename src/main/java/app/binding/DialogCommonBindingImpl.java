/*
 * Concrete binding for dialog_common that locates its views once and keeps no bound variables or
 * expressions. The two-argument constructor asks mapBindings for an 8-slot array, with the root in
 * slot 0 and viewIds filling slots 1 to 7. The array constructor then hands those slots to the
 * base fields. dirtyFlags is guarded by synchronized(this): invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrenia.fpc.R;

public class DialogCommonBindingImpl extends DialogCommonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Starts at -1 so that a fresh binding reports pending work before its first executeBindings.
     */
    public long dirtyFlags = -1L;

    public DialogCommonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    @Override
    public void executeBindings() {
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

    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds. For example, R.id.tvOk maps to 5, so bindings[5] becomes
        // okText, while slot 0 is the root LinearLayout.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4], (ImageView) bindings[7], (LinearLayout) bindings[0]
                , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first binding pass is scheduled.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvWinMessage, 2);
        viewIds.put(R.id.tvMessage, 3);
        viewIds.put(R.id.fl_adplaceholder, 4);
        viewIds.put(R.id.tvOk, 5);
        viewIds.put(R.id.tvCancel, 6);
        viewIds.put(R.id.ivImage, 7);
    }
}
