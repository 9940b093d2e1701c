/*
 * Holds typed references to the six views of the dialog_refer layout, among them an EditText and
 * two ImageViews, plus static factories for that layout. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.dialog_refer, and each bind overload reaches
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrenia.fpc.R;

public abstract class DialogReferBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelButton;
    @NonNull
    public final ImageView okButton;
    @NonNull
    public final EditText referralCodeInput;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    /**
     * Views are taken by position. cancelButton comes before okButton here, the reverse of their
     * slot numbers in the subclass, so callers must match this parameter list rather than the slot
     * order.
     */
    public DialogReferBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelButton, ImageView okButton, EditText referralCodeInput,
                                 LinearLayout rootLayout, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.referralCodeInput = referralCodeInput;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @NonNull
    public static DialogReferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogReferBinding bind(@NonNull View view) {
        // Wraps an already inflated dialog_refer view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogReferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_refer, root, attachToRoot, component);
    }

    @NonNull
    public static DialogReferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogReferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached tree, with no parent and attachToRoot false, so the caller must place
        // getRoot() itself.
        return (DialogReferBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_refer, null, false, component);
    }

    @Deprecated
    public static DialogReferBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogReferBinding)ViewDataBinding.bind(component, view, R.layout.dialog_refer);
    }
}
