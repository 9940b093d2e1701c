/*
 * Declares the view handles for the gift-opening screen layout, plus static helpers that inflate
 * it or attach to an inflated view. The concrete subclass built by the data binding library fills
 * each final field once from the mapped views. The included dialog layout comes in as its own
 * binding and is registered as a contained binding, so its refresh requests pass through this one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrenia.fpc.R;

public abstract class ActivityOpenGiftBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgTransLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView giftBoxImage;
    @NonNull
    public final TextView giftRewardsText;
    @NonNull
    public final FrameLayout dialogContainer;
    @NonNull
    public final DialogCommonBinding dialogCommon;
    @NonNull
    public final TextView coinText;

    /**
     * Receives views already cast by the subclass; _localFieldCount sets how many observable slots
     * the base class allocates.
     */
    public ActivityOpenGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bgTransLayout
        , ImageView btnBack
        , ImageView giftBoxImage
        , TextView giftRewardsText
        , FrameLayout dialogContainer
        , DialogCommonBinding dialogCommon
        , TextView coinText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTransLayout = bgTransLayout;
        this.btnBack = btnBack;
        this.giftBoxImage = giftBoxImage;
        this.giftRewardsText = giftRewardsText;
        this.dialogContainer = dialogContainer;
        this.dialogCommon = dialogCommon;
        // Runs after the field is set because it registers that exact object; rebind requests from
        // the dialog are then routed through this binding.
        setContainedBinding(this.dialogCommon);
        this.coinText = coinText;
    }
    @NonNull
    public static ActivityOpenGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOpenGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOpenGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_opengift and casts the binding that the library creates for it.
        return (ActivityOpenGiftBinding)inflateInternal(inflater, R.layout.activity_opengift, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityOpenGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Created without a parent, so nothing is attached and no parent layout params are
        // applied.
        return (ActivityOpenGiftBinding)inflateInternal(inflater, R.layout.activity_opengift, null, false, component);
    }
    public static ActivityOpenGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpenGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that came from the same layout.
        return (ActivityOpenGiftBinding)bind(component, view, R.layout.activity_opengift);
    }
}
