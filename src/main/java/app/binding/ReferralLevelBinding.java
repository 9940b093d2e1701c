/*
 * Abstract binding for the list_item_referrallevel layout that exposes its container and levelText
 * views and two bindable values, Selected and Referral. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * class that comes back is chosen by that machinery and is then cast to this type. The setters are
 * abstract so a subclass can flag the change and schedule a rebind, while the getters read the
 * fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrenia.fpc.R;

public abstract class ReferralLevelBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView levelText;
    /**
     * Selected starts false and Referral starts null until a setter runs.
     */
    @Bindable
    public boolean Selected;
    @Bindable
    public String Referral;
    public ReferralLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , TextView levelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.levelText = levelText;
    }
    /**
     * Inflates the view and Binds it.
     */
    @NonNull
    public static ReferralLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no component given, this uses DataBindingUtil's default component and goes through
        // the deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and Binds it.
     */
    @Deprecated
    @NonNull
    public static ReferralLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false inflates the row detached, so the caller must add
        // the root view itself.
        return (ReferralLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_referrallevel, null, false, bindingComponent);
    }
    /**
     * Inflates the view and Binds it.
     */
    @NonNull
    public static ReferralLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view and Binds it.
     */
    @Deprecated
    @NonNull
    public static ReferralLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. Otherwise root only
        // supplies layout parameters.
        return (ReferralLevelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_referrallevel, root, attachToRoot, bindingComponent);
    }
    public abstract void setSelected(boolean Selected);
    /**
     * This getter returns the field that the subclass setter writes, and executeBindings reads the
     * value through it.
     */
    public boolean isSelected() {
        return Selected;
    }
    public abstract void setReferral(@Nullable String Referral);
    @Nullable
    public String getReferral() {
        return Referral;
    }
    /**
     * Binds an already inflated referral level view.
     */
    public static ReferralLevelBinding bind(@NonNull View view) {
        // Use this for a view that has already been inflated from list_item_referrallevel, for
        // example a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated referral level view.
     */
    @Deprecated
    public static ReferralLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ReferralLevelBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.list_item_referrallevel);
    }
}
