/*
 * Abstract base for a reward row binding that holds four views and the SpinSchedule shown in them.
 * The constructor forwards the component, root and field count to ViewDataBinding, then stores
 * each view as passed in. The view fields are final, so they stay fixed for the binding's life.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.SpinSchedule;

/**
 * Typed holder for rewards_points_layout rows, with the rewardInfo variable that
 * RewardTimeBinding binds.
 */
public abstract class RewardTimeBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;

    /**
     * This is filled only through setRewardInfo, which each subclass implements.
     */
    @Bindable
    public SpinSchedule mRewardInfo;

    public RewardTimeBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusIcon
        , LinearLayout container
        , TextView titleView
        , TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusIcon = statusIcon;
        this.container = container;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setRewardInfo(@Nullable SpinSchedule rewardInfo);
}
