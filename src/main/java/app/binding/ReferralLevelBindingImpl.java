/*
 * Concrete ReferralLevelBinding that draws one referral level chip. setSelected and setReferral
 * store their value, set bit 0x1 or 0x2, report id 12 or 2 and request a rebind. executeBindings
 * takes and clears the flags and then does one of two things, or both. On bit 0x1 or 0x4 it uses
 * Selected to pick between indigo text on a white filled rounded background and white text on a
 * bordered background. On bit 0x2 or 0x4 it formats the referral_level string with Referral.
 * invalidateAll sets 0x4, so both parts run.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrenia.fpc.R;

public class ReferralLevelBindingImpl extends ReferralLevelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    public ReferralLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // The cast unboxes through Boolean, so a null or non-Boolean value throws here instead
            // of returning false.
            setSelected((boolean) variable);
        }
        else if (2 == variableId) {
            setReferral((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read through the getters after the snapshot, so each reflects the latest
        // setter call.
        boolean selected = isSelected();
        java.lang.String referral = getReferral();
        java.lang.String levelTextResourcesGetStringReferralLevelReferral = null;
        Drawable levelTextBackground = null;
        int levelTextTextColor = 0;

        // 0x5 is the Selected bit or the full-rebind bit. For example setSelected(true) alone
        // gives flags 0x1, so only the colors and background are recomputed and the text step
        // below is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            if(selected) {
                    // These branch bits stay on the local copy and are never written back to
                    // mDirtyFlags.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }


            // read selected ? @color/colorIndigo : @color/colowhite
            levelTextTextColor = ((selected) ? (getColorFromResource(levelText, R.color.colorIndigo)) : (getColorFromResource(levelText, R.color.colowhite)));
            // read selected ? @drawable/btn_bg_round_white_fill : @drawable/btn_bg_round_border
            levelTextBackground = ((selected) ? (getDrawableFromResource(levelText, R.drawable.btn_bg_round_white_fill)) : (getDrawableFromResource(levelText, R.drawable.btn_bg_round_border)));
        }
        // 0x6 is the Referral bit or the full-rebind bit. For example setReferral alone gives 0x2,
        // so the text changes and the colors are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {


            // read @string/referral_level
            levelTextResourcesGetStringReferralLevelReferral = levelText.getResources().getString(R.string.referral_level, referral);
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // On builds below API 16 the background is not applied, but the text color is still
            // set.
            if(getBuildSdkInt()>=16) {
                this.levelText.setBackground(levelTextBackground);
            }
            this.levelText.setTextColor(levelTextTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.levelText, levelTextResourcesGetStringReferralLevelReferral);
        }
    }
    // bit 0: Selected changed, bit 1: Referral changed, bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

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
    public void invalidateAll() {
        synchronized(this) {
            // This assignment drops any pending bits in favor of 0x4, which passes both the 0x5
            // and the 0x6 tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ReferralLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor assigns the final view fields from indices 0 and 1 of mapBindings'
        // array, and their tags are cleared only after that.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.levelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(boolean Selected) {
        // The field is written outside the lock; only the dirty bit is guarded by it.
        this.Selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setReferral(@Nullable java.lang.String Referral) {
        this.Referral = Referral;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
