/*
 * Concrete binding for dialog_refer with no variables: it maps the views once and keeps only a
 * dirty flag. mapBindings fills six slots, with slot 0 for the root and slots 1 to 5 from viewIds,
 * and the array constructor passes them to the base fields. Within this class, every read and
 * write of dirtyFlags happens inside synchronized(this), so invalidateAll, hasPendingBindings and
 * executeBindings see a consistent value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrenia.fpc.R;

public class DialogReferBindingImpl extends DialogReferBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    public DialogReferBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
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
            // Returns true while any dirty bit is set, which lasts from construction until
            // executeBindings clears it.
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

    public DialogReferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.etReferralCode is slot 3 in viewIds, so bindings[3] becomes
        // referralCodeInput.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (ImageView) bindings[4], (EditText) bindings[3]
                , (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the root view's tag. setRootTag next records this binding on root, and
        // invalidateAll schedules the first pass.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvTitle, 1);
        viewIds.put(R.id.tvMessage, 2);
        viewIds.put(R.id.etReferralCode, 3);
        viewIds.put(R.id.btn_ok, 4);
        viewIds.put(R.id.btn_cancel, 5);
    }
}
