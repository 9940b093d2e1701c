/*
 * Copies an offer's title and message into two text views for view_offers_layout. setOffer stores
 * the offer, sets dirty bit 0x1, notifies listeners and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes and clears those bits under the instance lock and writes
 * the texts only when one of them was set. mDirtyFlags is the state these methods share, always
 * touched inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrenia.fpc.R;

import app.ui.NotificationItem;

public class OffersLayoutBindingImpl extends OffersLayoutBinding  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids put lnr_offers in slot 3 and txt_offers in slot 4 of the five-slot array that
        // mapBindings fills. The constructor reads slots 0 to 2 as offerLayout, titleView and
        // valueText.
        sViewsWithIds.put(R.id.lnr_offers, 3);
        sViewsWithIds.put(R.id.txt_offers, 4);
    }

    // views
    @androidx.annotation.NonNull
    public final LinearLayout offerLayout;
    @androidx.annotation.NonNull
    public final TextView valueText;


    public OffersLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public OffersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 3 as offersLayout, slot 1 as titleView and slot 4
        // (txt_offers) as valueView. The message is written to valueText from slot 2, which is a
        // different view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.offerLayout = (android.widget.LinearLayout) bindings[0];
        this.offerLayout.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root so later binding lookups on that view find it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones initial value. Bit 0x2
                // alone is enough because executeBindings tests only the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the same id setOffer passes to notifyPropertyChanged. Any other id returns false,
        // and a value that is not a NotificationItem throws ClassCastException at the cast.
        if (6 == variableId) {
            setOffer((app.ui.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@androidx.annotation.Nullable app.ui.NotificationItem Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of writing the views immediately.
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
            // Because the flags are cleared inside the lock, a setOffer that runs during the bind
            // sets its bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        NotificationItem offer = mOffer;
        long offerDirty = dirtyFlags & 0x3L;
        java.lang.String titleViewText = null;
        boolean offerTitleNull = false;
        java.lang.String offerMessage;
        java.lang.String offerTitle;
        boolean offerMessageNull;
        if (offerDirty != 0) {
            if (offer != null) {
                offerMessage = offer.message;
                offerTitle = offer.title;
            } else {
                offerTitle = null;
                offerMessage = null;
            }
            offerMessageNull = offerMessage == null;
            if (offerTitle == null) {
                offerTitleNull = true;
            }
            if (offerDirty != 0) {
                dirtyFlags |= offerMessageNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= offerTitleNull ? 0x8L : 0x4L;
            }
        } else {
            offerTitle = null;
            offerMessage = null;
            offerMessageNull = false;
        }
        long textDirty = dirtyFlags & 0x3L;
        java.lang.String valueTextText;
        if (textDirty != 0) {
            // For example, an offer with title "Daily" and a null message sets titleView to
            // "Daily" and valueText to ""; a null offer empties both.
            titleViewText = offerTitleNull ? "" : offerTitle;
            valueTextText = offerMessageNull ? "" : offerMessage;
        } else {
            valueTextText = null;
        }
        if (textDirty != 0) {
            TextViewBindingAdapter.setText(this.valueText, valueTextText);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
