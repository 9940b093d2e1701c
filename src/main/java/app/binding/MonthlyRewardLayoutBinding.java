/*
 * Fills a monthly referral leaderboard row. setItem, setRank and setSelected (or setVariable with
 * ids 15, 14 and 9) each store a value, raise bit 0, 1 or 2 and queue a rebind. executeBindings
 * then refreshes only the views tied to the raised bits. Bit 3 is the full refresh from the
 * constructor's final invalidateAll, so the first pass writes every view. rankLayout gets the
 * highlight color while selected and color 0, fully transparent, otherwise. The placeholder and
 * native-ad frames are passed up but never written here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.LeaderboardReferral;

import com.elrenia.fpc.R;

/**
 * Shows one referral topper: rank, name ("" when null) and referral count. The row is highlighted
 * while selected.
 */
public class MonthlyRewardLayoutBinding extends LeaderRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_placeholder, 5);
        sViewsWithIds.put(R.id.fl_native_ad, 6);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    // bit 0: item, bit 1: rank, bit 2: selected, bit 3: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public MonthlyRewardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, tagged views 1 to 4, and views with ids 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MonthlyRewardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes slot 1 as rankLayout, the row that carries the highlight,
        // and slots 5 and 6 as the two ad frames.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (FrameLayout) bindings[5]
            , (FrameLayout) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // rankLayout is assigned in the super constructor, so its tag is cleared only here, after
        // that call.
        this.rankLayout.setTag(null);
        this.rankText = (TextView) bindings[2];
        this.rankText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[4];
        this.countText.setTag(null);
        setRootTag(root);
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
        // variable ids: 15 user, 14 position, 9 isMe
        if (15 == variableId) {
            // A null topper is accepted and later shows as "" with 0 referrals. The int and
            // boolean casts for ids 14 and 9 throw on null or on a wrong type.
            setItem((LeaderboardReferral.ReferralTopper) variable);
        }
        else if (14 == variableId) {
            setRank((int) variable);
        }
        else if (9 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable LeaderboardReferral.ReferralTopper Item) {
        // The topper is stored before bit 0 is raised under the lock, so the pass that clears the
        // bit reads this topper.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setRank(int Rank) {
        // The rank is shown exactly as passed, with no offset added.
        this.mRank = Rank;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean Selected) {
        // Only bit 2 is raised, so toggling selection repaints the background without touching any
        // text.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            mDirtyFlags = 0;
        }
        // Snapshotting the field once keeps name and count from the same topper even if setItem
        // runs again before the branch ends.
        LeaderboardReferral.ReferralTopper item = mItem;
        java.lang.String itemName = null;
        int itemReferrals = 0;

        // 0x9 is 0x1 (item set) or 0x8 (full refresh).
        if ((dirtyFlags & 0x9L) != 0) {
            if (item != null) {
                // read item.name, item.referrals
                itemName = item.name;
                itemReferrals = item.referrals;
            }
            // read (item.name == null) ? "" : item.name
            itemName = itemName == null ? "" : itemName;

            TextViewBindingAdapter.setText(this.nameText, itemName);
            TextViewBindingAdapter.setText(this.countText, String.valueOf(itemReferrals));
        }
        // 0xa is 0x2 (rank set) or 0x8 (full refresh).
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, flags 0xc from setSelected(true) after construction pass 0xa through
            // bit 3, so the rank is rewritten as well as the background.
            TextViewBindingAdapter.setText(this.rankText, String.valueOf(mRank));
        }
        // 0xc is 0x4 (selected set) or 0x8 (full refresh).
        if ((dirtyFlags & 0xcL) != 0) {
            // read isMe ? @color/bind_highlight : @android:color/transparent
            this.rankLayout.setBackgroundColor(mSelected ? getColorFromResource(rankLayout, R.color.bind_highlight) : 0);
        }
    }
}
