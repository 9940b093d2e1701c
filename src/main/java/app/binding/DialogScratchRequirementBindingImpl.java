/*
 * Binds the scratch-requirement dialog. setMaxPoint, setNumberSpinProgress and
 * setPointSpinProgress (or setVariable with ids 5, 13 and 4) each store a value, raise bit 0, 1 or
 * 2 and queue a rebind. executeBindings then snapshots and clears the flags under the lock and
 * updates only the views tied to the raised bits. Bit 3 stands for the full refresh that the
 * constructor requests last. countText shows maxPoint itself, not either progress.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrenia.fpc.R;

/**
 * Shows the points needed for scratch cards: both bars run up to maxPoint, the first with
 * numberSpinProgress (number spin points), the second with pointSpinProgress (point spin points).
 */
public class DialogScratchRequirementBindingImpl extends DialogScratchRequirementBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_background, 5);
        sViewsWithIds.put(R.id.ll_progress, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvMessage, 8);
    }

    // views
    @NonNull
    public final FrameLayout rootLayout;
    // bit 0: maxPoint, bit 1: numberSpinProgress, bit 2: pointSpinProgress, bit 3: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogScratchRequirementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: root 0, tagged views 1 to 3, and views with ids 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogScratchRequirementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor receives the eight child views in its own parameter order, so
        // firstProgressBar, secondProgressBar and countText are already set when their tags are
        // cleared below.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[1]
            , (ProgressBar) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.firstProgressBar.setTag(null);
        this.secondProgressBar.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // This replaces the initial all-ones flags with 0x8, so the first pass writes all three
        // views from whatever the fields hold at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 5 maxPoint, 13 numberSpinProgress, 4 pointSpinProgress
        if (5 == variableId) {
            // Unboxing a null or non-Integer value throws here, so each of these ids must come
            // with an int.
            setMaxPoint((int) variable);
        }
        else if (13 == variableId) {
            setNumberSpinProgress((int) variable);
        }
        else if (4 == variableId) {
            setPointSpinProgress((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMaxPoint(int MaxPoint) {
        // The value is written before bit 0 is raised under the lock, so a pass that sees the bit
        // also sees the new value.
        this.maxPoint = MaxPoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNumberSpinProgress(int NumberSpinProgress) {
        // Same pattern as setMaxPoint, using bit 1 and announced as property 13.
        this.numberSpinProgress = NumberSpinProgress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setPointSpinProgress(int PointSpinProgress) {
        this.pointSpinProgress = PointSpinProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setter that runs during the pass raises
            // its bit again for a later pass instead of being lost.
            mDirtyFlags = 0;
        }
        // The maximum is written before the progress values, so a progress is never clipped to
        // an older maximum.
        if ((dirtyFlags & 0x9L) != 0) {
            this.firstProgressBar.setMax(maxPoint);
            this.secondProgressBar.setMax(maxPoint);
            TextViewBindingAdapter.setText(this.countText, String.valueOf(maxPoint));
        }
        // 0xb also includes bit 0, so a new maximum rewrites this progress. For example, flags 0x1
        // from setMaxPoint(50) pass 0x9, 0xb and 0xd, so both progress values are re-applied
        // against 50.
        if ((dirtyFlags & 0xbL) != 0) {
            this.firstProgressBar.setProgress(numberSpinProgress);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.secondProgressBar.setProgress(pointSpinProgress);
        }
    }
}
