/*
 * Holds typed references to the eight views of the dialog_common layout and offers static
 * factories that create or attach a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_common, and every bind overload ends in
 * ViewDataBinding.bind, with each result cast to this type. The overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The view fields are final and set once in the
 * constructor, so a binding keeps the same views for its whole life.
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

public abstract class DialogCommonBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adPlaceholder;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView okText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView winMessageText;

    /**
     * Arguments are assigned by position, so a subclass must pass each view in exactly this order.
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     */
    public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adPlaceholder, ImageView image, LinearLayout rootLayout
            , TextView cancelText, TextView messageText, TextView okText, TextView titleText, TextView winMessageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholder = adPlaceholder;
        this.image = image;
        this.rootLayout = rootLayout;
        this.cancelText = cancelText;
        this.messageText = messageText;
        this.okText = okText;
        this.titleText = titleText;
        this.winMessageText = winMessageText;
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates a new view tree. When attachToRoot is false, root only supplies layout
        // parameters, and the caller must add the returned getRoot() view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root gets no layout parameters from a
        // parent and is not attached anywhere.
        return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
    }

    @Deprecated
    public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCommonBinding)ViewDataBinding.bind(component, view, R.layout.dialog_common);
    }
}
