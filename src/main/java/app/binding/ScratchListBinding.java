/*
 * Declares the binding for activity_scratch_list, with final references to its views and a nested
 * DialogCommonBinding for an included dialog. Among the views are eight ImageViews named for 100,
 * 500, 1000 and 10000, each with a Done image. The constructor registers the nested binding with
 * setContainedBinding, which ties it to this binding. Static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_scratch_list.
 * They fill in DataBindingUtil.getDefaultComponent() when no component is given and cast the
 * result to this type.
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

import com.elrenia.fpc.R;

public abstract class ScratchListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout backgroundLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView scratch100Image;
    @NonNull
    public final ImageView scratch1000Image;
    @NonNull
    public final ImageView scratch10000Image;
    @NonNull
    public final ImageView scratch10000DoneImage;
    @NonNull
    public final ImageView scratch1000DoneImage;
    @NonNull
    public final ImageView scratch100DoneImage;
    @NonNull
    public final ImageView scratch500Image;
    @NonNull
    public final ImageView scratch500DoneImage;
    @NonNull
    public final FrameLayout adPlaceholder;
    /**
     * Binding for the included dialog_common layout. Its views are reached through it, as
     * dialogCommon.okText and so on, not as fields of this class.
     */
    @NonNull
    public final DialogCommonBinding dialogCommon;
    @NonNull
    public final RelativeLayout toolbar;
    @NonNull
    public final TextView coinText;

    /**
     * Fourteen views are taken by position, in an irregular order. The 100, 1000 and 10000 images
     * come first, then their Done images in reverse, then 500 and 500 Done, so a subclass must
     * follow this list exactly.
     */
    public ScratchListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout backgroundLayout, ImageView backButton, ImageView scratch100Image,
                                 ImageView scratch1000Image, ImageView scratch10000Image, ImageView scratch10000DoneImage, ImageView scratch1000DoneImage,
                                 ImageView scratch100DoneImage, ImageView scratch500Image, ImageView scratch500DoneImage, FrameLayout adPlaceholder,
                                 DialogCommonBinding dialogCommon, RelativeLayout toolbar, TextView coinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundLayout = backgroundLayout;
        this.backButton = backButton;
        this.scratch100Image = scratch100Image;
        this.scratch1000Image = scratch1000Image;
        this.scratch10000Image = scratch10000Image;
        this.scratch10000DoneImage = scratch10000DoneImage;
        this.scratch1000DoneImage = scratch1000DoneImage;
        this.scratch100DoneImage = scratch100DoneImage;
        this.scratch500Image = scratch500Image;
        this.scratch500DoneImage = scratch500DoneImage;
        this.adPlaceholder = adPlaceholder;
        this.dialogCommon = dialogCommon;
        // Makes this binding the container of dialogCommon, so the nested binding's rebind
        // requests go through this one. It reads this.dialogCommon, so it belongs after that
        // assignment.
        setContainedBinding(this.dialogCommon);
        this.toolbar = toolbar;
        this.coinText = coinText;
    }

    @NonNull
    public static ScratchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScratchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScratchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ScratchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scratch_list, root, attachToRoot, component);
    }

    @NonNull
    public static ScratchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScratchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree, with a null parent and attachToRoot false.
        return (ScratchListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_scratch_list, null, false, component);
    }

    @Deprecated
    public static ScratchListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScratchListBinding)ViewDataBinding.bind(component, view, R.layout.activity_scratch_list);
    }
}
