package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.LeaderboardCoin;

/**
 * Typed holder for leaderboard_layout rows: the topper row and the two ad holders that replace it
 * on ad slots, with the user, position and isMe variables that LeaderboardLayoutBinding binds.
 */
public abstract class LeaderboardViewHolder extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final FrameLayout placeholderView;
    @NonNull
    public final FrameLayout adContainer;

    @Bindable
    public LeaderboardCoin.CoinTopper mItem;
    @Bindable
    public int mRank;
    @Bindable
    public boolean mHighlighted;

    public LeaderboardViewHolder(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentView
        , FrameLayout placeholderView
        , FrameLayout adContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.placeholderView = placeholderView;
        this.adContainer = adContainer;
    }

    public abstract void bind(@Nullable LeaderboardCoin.CoinTopper item);
    public abstract void setRank(int rank);
    public abstract void setHighlighted(boolean highlighted);
}
