package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.LeaderboardReferral;

/**
 * Typed holder for monthly_reward_layout rows: the topper row and the two ad holders that replace
 * it on ad slots, with the user, position and isMe variables that MonthlyRewardLayoutBinding binds.
 */
public abstract class LeaderRowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rankLayout;
    @NonNull
    public final FrameLayout fallbackAdLayout;
    @NonNull
    public final FrameLayout nativeAdLayout;

    @Bindable
    public LeaderboardReferral.ReferralTopper mItem;
    @Bindable
    public int mRank;
    @Bindable
    public boolean mSelected;

    public LeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rankLayout
        , FrameLayout fallbackAdLayout
        , FrameLayout nativeAdLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankLayout = rankLayout;
        this.fallbackAdLayout = fallbackAdLayout;
        this.nativeAdLayout = nativeAdLayout;
    }

    public abstract void setItem(@Nullable LeaderboardReferral.ReferralTopper item);
    public abstract void setRank(int rank);
    public abstract void setSelected(boolean selected);
}
