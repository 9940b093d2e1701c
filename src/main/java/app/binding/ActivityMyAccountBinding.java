/*
 * Declares the view handles and the bindable account variable for the account screen layout, plus
 * static helpers that inflate it or attach to an inflated view. The data binding library supplies
 * the concrete subclass, which fills these final fields once from the mapped views and implements
 * setAccount so that a new profile triggers a rebind. getAccount returns whatever was last passed
 * to setAccount, including null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.model2.UserProfile;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrenia.fpc.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView referEarnButton;
    @NonNull
    public final ImageView withdrawHistoryButton;
    @NonNull
    public final RoundedImageView profileImage;
    @NonNull
    public final LinearLayout adViewLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final TextView coinText;
    /**
     * Holds the profile last given to setAccount; it is null until one is set.
     */
    @Bindable
    public UserProfile mAccount;

    public ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ImageView referEarnButton
        , ImageView withdrawHistoryButton
        , RoundedImageView profileImage
        , LinearLayout adViewLayout
        , LinearLayout loadingLayout
        , TextView coinText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.referEarnButton = referEarnButton;
        this.withdrawHistoryButton = withdrawHistoryButton;
        this.profileImage = profileImage;
        this.adViewLayout = adViewLayout;
        this.loadingLayout = loadingLayout;
        this.coinText = coinText;
    }
    /**
     * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
     */
    public abstract void setAccount(@Nullable UserProfile Account);
    @Nullable
    public UserProfile getAccount() {
        return mAccount;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both non-deprecated inflate forms use the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMyAccountBinding)inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the view is created detached and without parent layout params.
        return (ActivityMyAccountBinding)inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
    }
    public static ActivityMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from the account layout.
        return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
    }
}
