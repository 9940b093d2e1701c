/*
 * Abstract base that holds a row's notification item in mItem. Subclasses implement setItem to
 * store it and rebind. The constructor only forwards its arguments to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.ui.NotificationItem;

/**
 * Typed holder for notification_layout rows, with the notification variable that
 * NotificationLayoutBinding binds.
 */
public abstract class NotificationRowBinding extends ViewDataBinding {

    @Bindable
    public NotificationItem mItem;

    public NotificationRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * NotificationLayoutBinding's version stores mItem, sets its dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable NotificationItem item);
}
