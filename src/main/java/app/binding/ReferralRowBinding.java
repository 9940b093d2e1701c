package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.LevelInfo;

/**
 * Typed holder for myreferrals_layout rows, with the user and userNo variables that
 * MyReferralsLayoutBinding binds.
 */
public abstract class ReferralRowBinding extends ViewDataBinding {

    @Bindable
    public LevelInfo.LevelUser mItem;
    @Bindable
    public int mPosition;

    public ReferralRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable LevelInfo.LevelUser item);
    public abstract void setPosition(int position);
}
