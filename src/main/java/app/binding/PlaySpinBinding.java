/*
 * Declares the binding for the activity_play_spin layout. It holds eight final view references,
 * among them a LuckyWheel, a loading frame and an ad placeholder, and one @Bindable
 * PlaySpinActivity variable. The activity field is read by getActivity and written through the
 * abstract setActivity, which a subclass implements. Static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_play_spin, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvarex.LuckyWheel;
import com.elrenia.fpc.PlaySpinActivity;
import com.elrenia.fpc.R;

public abstract class PlaySpinBinding extends ViewDataBinding {

    /**
     * Null until setActivity runs. Because the field is public, it can also be written directly.
     */
    @Bindable
    public PlaySpinActivity activity;
    @NonNull
    public final FrameLayout adPlaceholderLayout;
    @NonNull
    public final FrameLayout loadingFrame;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView freeSpinImage;
    @NonNull
    public final LinearLayout spinCountLayout;
    @NonNull
    public final LuckyWheel wheel;
    @NonNull
    public final TextView spinText;
    @NonNull
    public final TextView coinText;

    /**
     * Views are assigned in parameter order. The root view is not among them, so a subclass keeps
     * its own reference to it.
     */
    public PlaySpinBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout adPlaceholderLayout, FrameLayout loadingFrame, ImageView backImage, ImageView freeSpinImage, LinearLayout spinCountLayout, LuckyWheel wheel
            , TextView spinText, TextView coinText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPlaceholderLayout = adPlaceholderLayout;
        this.loadingFrame = loadingFrame;
        this.backImage = backImage;
        this.freeSpinImage = freeSpinImage;
        this.spinCountLayout = spinCountLayout;
        this.wheel = wheel;
        this.spinText = spinText;
        this.coinText = coinText;
    }

    public abstract void setActivity(@Nullable PlaySpinActivity activity);

    @Nullable
    public PlaySpinActivity getActivity() {
        return activity;
    }

    @NonNull
    public static PlaySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PlaySpinBinding bind(@NonNull View view) {
        // Attaches to an existing activity_play_spin view tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (PlaySpinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_spin, root, attachToRoot, component);
    }

    @NonNull
    public static PlaySpinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PlaySpinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the caller must install the returned root, for
        // example as the content view.
        return (PlaySpinBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_play_spin, null, false, component);
    }

    @Deprecated
    public static PlaySpinBinding bind(@NonNull View view, @Nullable Object component) {
        return (PlaySpinBinding)ViewDataBinding.bind(component, view, R.layout.activity_play_spin);
    }
}
