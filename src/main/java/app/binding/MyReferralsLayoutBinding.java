/*
 * Fills a referred-user row. setItem and setPosition (or setVariable with ids 15 and 3) store
 * their value, raise bit 0 or bit 1 and queue a rebind. executeBindings writes name and coins for
 * bit 0 and the row number for bit 1. Bit 2 is the full refresh from invalidateAll, which the
 * constructor calls last, so the first pass fills all three texts even before any user is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.LevelInfo;

/**
 * Shows one referred user: the row number, the name ("" when null) and the wallet coins.
 */
public class MyReferralsLayoutBinding extends ReferralRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView positionText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView coinText;
    // bit 0: item changed, bit 1: position changed, bit 2: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MyReferralsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: root 0, position 1, name 2, coins 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MyReferralsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is found, so the root and the three texts no longer
        // carry the markers used for lookup.
        this.rootLayout.setTag(null);
        this.positionText = (TextView) bindings[1];
        this.positionText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.coinText = (TextView) bindings[3];
        this.coinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // variable ids: 15 user, 3 userNo
        if (15 == variableId) {
            // A null user is accepted and later shows as "" with 0 coins. A wrong type throws
            // ClassCastException.
            setItem((LevelInfo.LevelUser) variable);
        }
        else if (3 == variableId) {
            // Unboxing a null or non-Integer value here throws rather than returning false.
            setPosition((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LevelInfo.LevelUser Item) {
        // The user is stored before bit 0 is raised under the lock, so the pass that clears the
        // bit reads this user.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        // The number is shown exactly as passed, with no offset added.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Snapshot and reset happen together under the lock. A setter that runs after this
            // raises its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LevelInfo.LevelUser item = mItem;
        java.lang.String itemName = null;
        // These defaults stand when item is null, giving "" and "0" on screen.
        int itemWalletCoin = 0;

        // 0x5 is 0x1 (item set) or 0x4 (full refresh).
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name, item.walletCoin
                itemName = item.name;
                itemWalletCoin = item.walletCoin;
            }
            // read (item.name == null) ? "" : item.name
            itemName = itemName == null ? "" : itemName;

            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.coinText, String.valueOf(itemWalletCoin));
        }
        // 0x6 is 0x2 (position set) or 0x4 (full refresh).
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, setPosition(7) alone leaves flags 0x2. 0x2 & 0x5 is 0, so name and
            // coins stay as they are, and 0x2 & 0x6 is 0x2, so positionText shows "7".
            TextViewBindingAdapter.setText(this.positionText, String.valueOf(mPosition));
        }
    }
}
