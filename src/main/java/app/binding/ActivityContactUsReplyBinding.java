/*
 * Declares typed handles for the views of the contact-us reply screen layout, plus static entry
 * points that inflate the layout or attach to a view already inflated from it. The data binding
 * library builds the concrete subclass, which hands each mapped view to the constructor, so each
 * field is set once and never changes. The included dialog layout arrives as its own binding
 * object rather than as a view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrenia.fpc.R;

public abstract class ActivityContactUsReplyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bgTransLayout;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final LinearLayout adViewLayout;
    @NonNull
    public final LinearLayout loadingLayout;
    @NonNull
    public final FrameLayout dialogContainer;
    /**
     * The included dialog layout's own binding object, not a plain view.
     */
    @NonNull
    public final DialogCommonBinding dialogCommon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView contactUsText;
    @NonNull
    public final TextView emptyDataText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView coinText;

    /**
     * Called by the concrete subclass with views already taken from its mapped bindings array;
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * listeners.
     */
    public ActivityContactUsReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bgTransLayout
        , ImageView btnBack
        , LinearLayout adViewLayout
        , LinearLayout loadingLayout
        , FrameLayout dialogContainer
        , DialogCommonBinding dialogCommon
        , RecyclerView recyclerView
        , RelativeLayout toolbar
        , TextView contactUsText
        , TextView emptyDataText
        , TextView messageText
        , TextView coinText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTransLayout = bgTransLayout;
        this.btnBack = btnBack;
        this.adViewLayout = adViewLayout;
        this.loadingLayout = loadingLayout;
        this.dialogContainer = dialogContainer;
        this.dialogCommon = dialogCommon;
        // Runs after the field is assigned because it registers that exact object; as a contained
        // binding, the dialog's rebind requests are routed through this binding, so both refresh
        // in the same pass.
        setContainedBinding(this.dialogCommon);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.contactUsText = contactUsText;
        this.emptyDataText = emptyDataText;
        this.messageText = messageText;
        this.coinText = coinText;
    }
    /**
     * Both non-deprecated inflate forms fall back to the default binding component from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivityContactUsReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityContactUsReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityContactUsReplyBinding)inflateInternal(inflater, R.layout.activity_contact_us_reply, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityContactUsReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so nothing is attached and no container layout params are
        // applied.
        return (ActivityContactUsReplyBinding)inflateInternal(inflater, R.layout.activity_contact_us_reply, null, false, component);
    }
    public static ActivityContactUsReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityContactUsReplyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout.
        return (ActivityContactUsReplyBinding)bind(component, view, R.layout.activity_contact_us_reply);
    }
}
