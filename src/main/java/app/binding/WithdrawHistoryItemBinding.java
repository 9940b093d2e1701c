/*
 * Holds two text views and three bindable values (a selection flag, a position and a
 * CoinWithdrawal item) for the withdraw_historyitem_layout binding, and leaves the setters to a
 * subclass. The getters return the fields directly, which hold false, 0 and null until set. The
 * static factories inflate that layout or wrap a view inflated from it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that take a
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import com.elrenia.fpc.R;

import app.model2.CoinWithdrawal;

public abstract class WithdrawHistoryItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView titleView;
    @androidx.annotation.NonNull
    public final TextView amountView;


    @androidx.databinding.Bindable
    public boolean mSelected;
    @androidx.databinding.Bindable
    public int mPosition;
    @androidx.databinding.Bindable
    public CoinWithdrawal mItem;

    /**
     * The views come from the subclass's lookup in the inflated layout, and _localFieldCount is
     * passed to ViewDataBinding unchanged.
     */
    public WithdrawHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView amountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.amountView = amountView;
    }
    /**
     * Implementations must store into mItem, mSelected and mPosition, because the getters read
     * only those fields.
     */
    public abstract void setItem(@androidx.annotation.Nullable CoinWithdrawal item);
    public abstract void setSelected(boolean selected);
    public abstract void setPosition(int position);

    public boolean isSelected() {
        return mSelected;
    }
    public int getPosition() {
        return mPosition;
    }

    @androidx.annotation.Nullable
    public CoinWithdrawal getItem() {
        return mItem;
    }

    @androidx.annotation.NonNull
    public static WithdrawHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component delegate with the default component. The two-argument inflate uses
        // no parent and does not attach.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static WithdrawHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_historyitem_layout, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    public static WithdrawHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static WithdrawHistoryItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, with no parent from which
        // to build its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.withdraw_historyitem_layout
        , null, false, bindingComponent);
    }
    public static WithdrawHistoryItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WithdrawHistoryItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The result is cast, so the view must come from withdraw_historyitem_layout for the cast
        // to hold.
        return (WithdrawHistoryItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.withdraw_historyitem_layout);
    }
}
