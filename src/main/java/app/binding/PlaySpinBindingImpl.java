/*
 * Concrete binding for activity_play_spin that maps nine view slots once and stores the activity
 * variable. mapBindings puts the root LinearLayout in slot 0, kept here in rootLayout, and fills
 * slots 1 to 8 from viewIds. The array constructor hands slots 1 to 8 to the base fields.
 * setVariable routes variable id 1 to setActivity, and dirtyFlags, guarded by synchronized(this),
 * is set by invalidateAll and cleared by executeBindings.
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

import com.obvarex.LuckyWheel;
import com.elrenia.fpc.PlaySpinActivity;
import com.elrenia.fpc.R;

public class PlaySpinBindingImpl extends PlaySpinBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    public PlaySpinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean flag = true;
        // Only id 1 is accepted, and any other id returns false. The value is cast to
        // PlaySpinActivity, so a value of another type throws ClassCastException.
        if (1 == variableId) {
            this.setActivity((PlaySpinActivity)variableValue);
        } else {
            flag = false;
        }
        return flag;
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
            // Writes 2, replacing any earlier bits, so hasPendingBindings stays true until the
            // next executeBindings.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public PlaySpinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Uses the slot numbers from viewIds. For example, R.id.lwvPoint is slot 6, so bindings[6]
       // becomes wheel, and R.id.img_back is slot 1, so bindings[1] becomes backImage.
       super(bindingComponent, root, 0, (FrameLayout) bindings[8], (FrameLayout) bindings[7], (ImageView) bindings[1], (ImageView) bindings[4], (LinearLayout) bindings[2], (LuckyWheel) bindings[6], (TextView) bindings[3], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        return false;
    }

    @Override
    public void setActivity(@Nullable PlaySpinActivity Activity) {
        // Stores the reference for getActivity to return.
        this.activity = Activity;
    }

    static {
        viewIds.put(R.id.img_back, 1);
        viewIds.put(R.id.ll_spin_count, 2);
        viewIds.put(R.id.tvSpin, 3);
        viewIds.put(R.id.img_free_spin, 4);
        viewIds.put(R.id.txt_coin, 5);
        viewIds.put(R.id.lwvPoint, 6);
        viewIds.put(R.id.frm_loading, 7);
        viewIds.put(R.id.flAdPlaceHolder, 8);
    }
}
