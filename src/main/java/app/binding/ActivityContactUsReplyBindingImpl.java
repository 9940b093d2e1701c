/*
 * Concrete binding for the contact-us reply layout. It maps the inflated view tree into an array
 * and hands the pieces to the abstract parent. No values are bound to this layout's own views, so
 * executing bindings only forwards to the included dialog binding. A single dirty-bit field,
 * guarded by this object's lock, records pending work: invalidateAll sets it, executeBindings
 * reads and clears it, and a change reported by the included binding sets a separate bit.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.fpc.R;

public class ActivityContactUsReplyBindingImpl extends ActivityContactUsReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: index 0 is the root, 1 the dialog container, 2 the included dialog
        // binding, and 3 to 12 the views with ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // dialog_common is included into view 1 as binding 2
                sIncludes.setIncludes(1, new String[] {"dialog_common"}, new int[] {2}, new int[] {R.layout.dialog_common});
        // Maps each view id to its slot in the bindings array, so mapBindings can place the views
        // it finds by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
        sViewsWithIds.put(R.id.txt_coin, 5);
        sViewsWithIds.put(R.id.rvRecycler, 6);
        sViewsWithIds.put(R.id.tvEmptyData, 7);
        sViewsWithIds.put(R.id.tvMsg, 8);
        sViewsWithIds.put(R.id.tvContactUs, 9);
        sViewsWithIds.put(R.id.bgTrans, 10);
        sViewsWithIds.put(R.id.ll_loading, 11);
        sViewsWithIds.put(R.id.ll_adview, 12);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // bit mask of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ActivityContactUsReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 13-element array using the include and id
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityContactUsReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (FrameLayout) bindings[1]
            , (DialogCommonBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings relied on to locate these views.
        this.rootLayout.setTag(null);
        this.dialogContainer.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup or bind on the
        // root returns it instead of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that lifecycle-aware values inside the included dialog follow
        // the same lifecycle.
        this.dialogCommon.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before any work starts, so a change arriving
            // during the pass schedules a fresh one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.dialogCommon);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included dialog also counts, because this binding executes it.
        if (dialogCommon.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // marks every binding as dirty, the included one too
        synchronized(this) {
            // The included binding is invalidated before requestRebind(), so both are dirty together.
            mDirtyFlags = 0x2L;
        }
        dialogCommon.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to the included dialog binding type.
                return onDialogCommonChanged((DialogCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onDialogCommonChanged(DialogCommonBinding ObservableField, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which asks the base class to rebind; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
