/*
 * Binds a notification item's title and message into two TextViews inside a LinearLayout. The
 * constructor takes the three views from the mapped bindings array and calls invalidateAll to
 * schedule a first bind. setItem and setVariable set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and writes both texts when
 * either bit is set. mDirtyFlags is the only state shared between the setters and executeBindings,
 * and it is always touched while synchronized on the binding.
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

import app.ui.NotificationItem;

/**
 * Shows a NotificationItem's title and message. A null item, title or message shows as empty
 * text.
 */
public class NotificationLayoutBinding extends NotificationRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    // bit 0: item changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public NotificationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: root 0, title 1, message 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public NotificationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag each view was found by is dropped once the view is held in a field.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. Bit 1 alone already passes the 0x3 test in
            // executeBindings, so a pending item bit is not needed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either bit, item change or full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 6: notification
        if (6 == variableId) {
            setItem((NotificationItem) variable);
        }
        else {
            // Any id other than 6 is left unset and reported with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable NotificationItem Item) {
        // The item is stored before bit 0 is set and a rebind is requested.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 6 that setVariable accepts for the notification.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers zero local fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setItem that arrives during the
            // bind then sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemMessage = null;

        // 0x3 covers both bits. Flags of 0x1 after setItem or 0x2 after invalidateAll both enter,
        // while 0 skips and leaves both texts unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves both strings null, and the lines below turn them into "".
            if (item != null) {
                // read item.title, item.message
                itemTitle = item.title;
                itemMessage = item.message;
            }
            // read (item.title == null) ? "" : item.title
            itemTitle = itemTitle == null ? "" : itemTitle;
            // read (item.message == null) ? "" : item.message
            itemMessage = itemMessage == null ? "" : itemMessage;

            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.messageText, itemMessage);
        }
    }
}
