package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.n.m_2;

import com.elrenia.fpc.R;

import app.model2.CoinWithdrawal;

/**
 * Abstract holder for withdraw_historyitem_layout, with titleView and amountView and three
 * variables: item, selected and position. A subclass implements the setters.
 */
public abstract class WithdrawHistoryItemBinding extends ViewDataBinding {
    @b.b.H
    public final TextView titleView;
    @b.b.H
    public final TextView amountView;


    @b.n.c_2
    public boolean mSelected;
    @b.n.c_2
    public int mPosition;
    @b.n.c_2
    public CoinWithdrawal mItem;

    public WithdrawHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView amountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
    }
    public abstract void setItem(@b.b.I CoinWithdrawal item);
    public abstract void setSelected(boolean selected);
    public abstract void setPosition(int position);

    /**
     * Getters return the last value set. Before any setter runs they read false, 0 and null.
     */
    public boolean isSelected() {
        return mSelected;
    }
    public int getPosition() {
        return mPosition;
    }

    @b.b.I
    public CoinWithdrawal getItem() {
        return mItem;
    }

    @b.b.H
    public static WithdrawHistoryItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with m_2.a(). The two-argument inflate uses
        // no parent and does not attach.
        return inflate(inflater, root, attachToRoot, m_2.a());
    }
    @Deprecated
    @b.b.H
    public static WithdrawHistoryItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I ViewGroup root, boolean attachToRoot, @b.b.I Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_historyitem_layout, root, attachToRoot, bindingComponent);
    }
    @b.b.H
    public static WithdrawHistoryItemBinding inflate(@b.b.H LayoutInflater inflater) {
        return inflate(inflater, m_2.a());
    }
    @Deprecated
    @b.b.H
    public static WithdrawHistoryItemBinding inflate(@b.b.H LayoutInflater inflater, @b.b.I Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_historyitem_layout
        , null, false, bindingComponent);
    }
    public static WithdrawHistoryItemBinding bind(@b.b.H View view) {
        // The view is expected to be the root of withdraw_historyitem_layout.
        return bind(view, m_2.a());
    }
    @Deprecated
    public static WithdrawHistoryItemBinding bind(@b.b.H View view, @b.b.I Object bindingComponent) {
        return (WithdrawHistoryItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.withdraw_historyitem_layout);
    }
}
