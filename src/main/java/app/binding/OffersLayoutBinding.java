package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.n.m_2;

import com.elrenia.fpc.R;

import app.ui.NotificationItem;

/**
 * Abstract holder for view_offers_layout, with offersLayout, titleView, valueView and the offer
 * variable. A subclass supplies setOffer.
 */
public abstract class OffersLayoutBinding extends ViewDataBinding {
    @b.b.H
    public final LinearLayout offersLayout;
    @b.b.H
    public final TextView titleView;
    @b.b.H
    public final TextView valueView;


    @b.n.c_2
    public NotificationItem mOffer;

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
    public abstract void setOffer(@b.b.I NotificationItem offer);

    @b.b.I
    public NotificationItem getOffer() {
        // Returns the last offer given to setOffer, or null before any.
        return mOffer;
    }

    @b.b.H
    public static OffersLayoutBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with m_2.a(). The two-argument inflate uses
        // no parent and does not attach.
        return inflate(inflater, root, attachToRoot, m_2.a());
    }
    @Deprecated
    @b.b.H
    public static OffersLayoutBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offers_layout, root, attachToRoot, bindingComponent);
    }
    @b.b.H
    public static OffersLayoutBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }
    @Deprecated
    @b.b.H
    public static OffersLayoutBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_offers_layout
        , null, false, bindingComponent);
    }
    public static OffersLayoutBinding bind(@b.b.H View view) {
        // The view is expected to be the root of view_offers_layout.
        return bind(view, m_2.a());
    }
    @Deprecated
    public static OffersLayoutBinding bind(@b.b.H View view, @b.b.I Object bindingComponent) {
        return (OffersLayoutBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.view_offers_layout);
    }
}
