/*
 * Declares the binding contract for the dialog_scratch_requirement layout: eight final view
 * references, three int variables and static factories. The variables pointSpinProgress,
 * numberSpinProgress and maxPoint are public fields read back by plain getters. Their setters are
 * abstract, so how a value reaches the two progress bars or the texts is left to a subclass.
 * Inflate overloads end in ViewDataBinding.inflateInternal and bind overloads end in
 * ViewDataBinding.bind, both with R.layout.dialog_scratch_requirement and a cast to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrenia.fpc.R;

public abstract class DialogScratchRequirementBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView background;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final ProgressBar firstProgressBar;
    @NonNull
    public final ProgressBar secondProgressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView countText;

    @Bindable
    public int pointSpinProgress;
    @Bindable
    public int numberSpinProgress;
    @Bindable
    public int maxPoint;

    /**
     * Views are assigned in parameter order, so a subclass must pass firstProgressBar,
     * secondProgressBar and the three TextViews in exactly this sequence.
     */
    public DialogScratchRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView background,
                                              LinearLayout progressContainer, ProgressBar firstProgressBar, ProgressBar secondProgressBar, TextView titleText, TextView messageText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.background = background;
        this.progressContainer = progressContainer;
        this.firstProgressBar = firstProgressBar;
        this.secondProgressBar = secondProgressBar;
        this.titleText = titleText;
        this.messageText = messageText;
        this.countText = countText;
    }

    @NonNull
    public static DialogScratchRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogScratchRequirementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the stored field directly. It stays 0 until setMaxPoint has run.
     */
    public int getMaxPoint() {
        return maxPoint;
    }

    /**
     * Abstract, so the subclass decides whether storing a new value also refreshes the views.
     */
    public abstract void setMaxPoint(int maxPoint);

    /**
     * Returns the stored field, which stays 0 unless a setter or a direct assignment has changed
     * it.
     */
    public int getNumberSpinProgress() {
        return numberSpinProgress;
    }

    public abstract void setNumberSpinProgress(int numberSpinProgress);

    /**
     * Like the other getters, it reads the field with no side effects.
     */
    public int getPointSpinProgress() {
        return pointSpinProgress;
    }

    public abstract void setPointSpinProgress(int pointSpinProgress);

    @Deprecated
    @NonNull
    public static DialogScratchRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogScratchRequirementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scratch_requirement, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScratchRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogScratchRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and attachToRoot false, so the dialog root comes back detached.
        return (DialogScratchRequirementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scratch_requirement, null, false, component);
    }

    @Deprecated
    public static DialogScratchRequirementBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogScratchRequirementBinding) ViewDataBinding.bind(component, view, R.layout.dialog_scratch_requirement);
    }
}
