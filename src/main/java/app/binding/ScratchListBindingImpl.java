/*
 * Concrete binding for activity_scratch_list that maps fifteen slots once and keeps the nested
 * dialog_common binding in step with its own lifecycle and rebind calls. The static block makes
 * slot 1 the host of the include at slot 2 and maps view ids to slots 3 to 14; slot 0 is the root
 * RelativeLayout. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each
 * also act on dialogCommon. onFieldChange reacts only to local field 0, the nested binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elrenia.fpc.R;

public class ScratchListBindingImpl extends ScratchListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1;
    @NonNull
    public final RelativeLayout rootLayout;

    public ScratchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 is the root, 1 the include host, 2 the included binding, and 3 to 14
        // come from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIds));
    }


    public ScratchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers dialogCommon, which is local field 0 in onFieldChange.
        // For example, R.id.bgTrans is slot 14, so bindings[14] becomes backgroundLayout.
        super(bindingComponent, root, 1, (LinearLayout) bindings[14], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[10]
                , (ImageView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[11], (ImageView) bindings[7], (ImageView) bindings[8]
                , (ImageView) bindings[9], (FrameLayout) bindings[1], (DialogCommonBinding) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);
        // adPlaceholder, in slot 1, has no viewIds entry, and its tag is cleared just like the
        // root's.
        this.adPlaceholder.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included dialog uses the same LifecycleOwner as this screen.
        this.dialogCommon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the nested binding's pending work within this pass, after this binding's own flags
        // are cleared.
        executeBindingsOn(this.dialogCommon);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the nested dialog also counts, even when this binding's own flags are 0.
        if (this.dialogCommon.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }

        // Invalidates the nested binding before requesting this binding's rebind, so the next pass
        // covers both.
        this.dialogCommon.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        if (localFieldID != 0) {
            return false;
        } else {
            return this.onChangeDialogCommon((DialogCommonBinding)object, fieldID);
        }
    }

    private boolean onChangeDialogCommon(DialogCommonBinding DialogCommonBinding, int fieldID) {
        // Only fieldID 0 sets bit 1 and reports a change. Any other field id is ignored and
        // returns false.
        if (fieldID == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        // The view at index 1 hosts the included dialog_common layout at index 2
        includedLayouts.setIncludes(1, new String[]{"dialog_common"}, new int[]{2}, new int[]{R.layout.dialog_common});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.btn_back, 4);
        viewIds.put(R.id.txt_coin, 5);
        viewIds.put(R.id.ivScratch100, 6);
        viewIds.put(R.id.ivScratch100Done, 7);
        viewIds.put(R.id.ivScratch500, 8);
        viewIds.put(R.id.ivScratch500Done, 9);
        viewIds.put(R.id.ivScratch1000, 10);
        viewIds.put(R.id.ivScratch1000Done, 11);
        viewIds.put(R.id.ivScratch10000, 12);
        viewIds.put(R.id.ivScratch10000Done, 13);
        viewIds.put(R.id.bgTrans, 14);
    }
}
