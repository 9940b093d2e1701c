/*
 * Holds the view references and the offer variable for the view_offers_layout binding, and leaves
 * setOffer to a subclass that stores the value and rebinds. The static factories either inflate
 * that layout or wrap a view already inflated from it. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its deprecated sibling, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.elrenia.fpc.R;

import app.ui.NotificationItem;

public abstract class OffersLayoutBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout offersLayout;
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView valueView;


    /**
     * Read by getOffer and written through setOffer; it stays null until a value is set.
     */
    @androidx.databinding.Bindable
    public NotificationItem mOffer;

    /**
     * The subclass passes views it picked by index out of the layout's mapped bindings array, and
     * _localFieldCount goes to ViewDataBinding as the number of observed fields.
     */
    public OffersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout offersLayout
        , TextView titleView
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.offersLayout = offersLayout;
        this.titleView = titleView;
        this.valueView = valueView;
    }
    /**
     * Implementations must store the value in mOffer, because getOffer returns that field and
     * nothing else.
     */
    public abstract void setOffer(@androidx.annotation.Nullable NotificationItem offer);

    @androidx.annotation.Nullable
    public NotificationItem getOffer() {
        return mOffer;
    }

    @androidx.annotation.NonNull
    public static OffersLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with the default component. The two-argument inflate uses
        // no parent and does not attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OffersLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offers_layout, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static OffersLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static OffersLayoutBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, and LayoutInflater then
        // has no parent from which to build the root's layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offers_layout
        , null, false, bindingComponent);
    }
    public static OffersLayoutBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OffersLayoutBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast, so the view must come from view_offers_layout for the cast to hold.
        return (OffersLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_offers_layout);
    }
}
