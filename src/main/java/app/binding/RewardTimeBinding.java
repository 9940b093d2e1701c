/*
 * Binds one SpinSchedule to a reward row: a title with the start and end times over a status
 * background, a status icon, a reward icon, and a coin or spin count. setRewardInfo stores the
 * schedule and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the instance lock, then derives every shown value from the schedule's
 * fields. Inside that method, higher bits in the local flags select which drawables and strings
 * are actually loaded, and views are written only when 0x1 or 0x2 was set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elrenia.fpc.R;

import app.model2.SpinSchedule;
import app.ui.AdUtils;

public class RewardTimeBinding extends RewardTimeBindingBase  {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @androidx.annotation.NonNull
    public final ImageView iconView;


    public RewardTimeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // sViewsWithIds is null, so no slot of the five-slot bindings array is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public RewardTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 2, 3 and 4 are handed to the base class, whose statusIcon, container, valueView
        // and titleView fields the body then uses; slot 1 stays here as iconView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.statusIcon.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.valueView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces the all-ones field initializer.
                // executeBindings needs only one of the 0x3 bits to rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id setRewardInfo passes to notifyPropertyChanged. Other ids return false, and
        // a value that is not a SpinSchedule fails at the cast.
        if (16 == variableId) {
            setRewardInfo((app.model2.SpinSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardInfo(@androidx.annotation.Nullable app.model2.SpinSchedule RewardInfo) {
        this.mRewardInfo = RewardInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // The views are not touched here; requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared inside the lock, a setter running during the bind
            // marks its bit again and triggers another rebind.
            mDirtyFlags = 0;
        }
        // 0x1 marks a new rewardInfo and 0x2 invalidateAll; the higher bits record which branches below are needed
        SpinSchedule rewardInfo = mRewardInfo;
        long rewardInfoDirty = dirtyFlags & 0x3L;
        int rewardInfoStatus;
        boolean rewardInfoPlayed;
        int rewardInfoCoin;
        boolean rewardInfoStatusZero;
        boolean rewardInfoCoinZero;
        Drawable titleViewDrawable;
        float containerAlpha;
        java.lang.String titleViewText;
        boolean rewardInfoCoinPositive;
        if (rewardInfoDirty != 0) {
            long rewardInfoEndTime;
            long rewardInfoStartTime;
            if (rewardInfo != null) {
                rewardInfoEndTime = rewardInfo.endTime;
                rewardInfoStatus = rewardInfo.status;
                rewardInfoPlayed = rewardInfo.isPlayed;
                rewardInfoStartTime = rewardInfo.startTime;
                rewardInfoCoin = rewardInfo.coin;
            } else {
                // A null schedule becomes status 0, coin 0, spin 0, not played and both times 0.
                // That shows the info status icon, the gift icon and a hidden value text.
                rewardInfoStartTime = 0L;
                rewardInfoEndTime = 0L;
                rewardInfoStatus = 0;
                rewardInfoCoin = 0;
                rewardInfoPlayed = false;
            }
            if (rewardInfoDirty != 0) {
                if (rewardInfoPlayed) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                dirtyFlags |= rewardInfoPlayed ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= rewardInfoPlayed ? 0x800000L : 0x400000L;
            }
            // The end time uses the hour_formate2 pattern and the start time uses hour_formate1,
            // both resolved from titleView's resources. The two results become the format
            // arguments of R.string.reward_time.
            java.lang.String rewardInfoEndTimeText = AdUtils.formatTime(rewardInfoEndTime, titleView.getResources().getString(R.string.hour_formate2));
            boolean rewardInfoStatusTwo = rewardInfoStatus == 2;
            rewardInfoStatusZero = rewardInfoStatus == 0;
            java.lang.String rewardInfoStartTimeText = AdUtils.formatTime(rewardInfoStartTime, titleView.getResources().getString(R.string.hour_formate1));
            rewardInfoCoinPositive = rewardInfoCoin > 0;
            rewardInfoCoinZero = rewardInfoCoin == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (rewardInfoStatusTwo) {
                    dirtyFlags |= 0x8000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Status 0 always shows the info icon. Any other status sets 0x1000, which later
                // chooses between the status-1 icons and the other-status icons.
                if (rewardInfoStatusZero) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                dirtyFlags |= rewardInfoCoinPositive ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (rewardInfoCoinPositive) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // The 0xb mask includes 0x3, so on every rebind the coin-zero bit chosen here decides
            // whether spin is read.
            if ((dirtyFlags & 0xbL) != 0) {
                if (rewardInfoCoinZero) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // Status 2 selects the done background and dims the container to alpha 0.8. Any other
            // status keeps the normal background at full opacity.
            titleViewDrawable = rewardInfoStatusTwo ? ViewDataBinding.getDrawableFromResource(titleView, R.drawable.reward_time_done)
                    : ViewDataBinding.getDrawableFromResource(titleView, R.drawable.reward_time);
            containerAlpha = rewardInfoStatusTwo ? 0.8f : 1.0f;
            titleViewText = titleView.getResources().getString(R.string.reward_time, rewardInfoStartTimeText, rewardInfoEndTimeText);
        } else {
            titleViewDrawable = null;
            titleViewText = null;
            containerAlpha = 0.0f;
            rewardInfoStatus = 0;
            rewardInfoCoinPositive = false;
            rewardInfoCoinZero = false;
            rewardInfoCoin = 0;
            rewardInfoStatusZero = false;
            rewardInfoPlayed = false;
        }
        long statusNotZeroDirty = dirtyFlags & 0x1000L;
        boolean rewardInfoStatusOne;
        if (statusNotZeroDirty != 0) {
            // Status 1 sets 0x20000 to load the done-or-info pair; any other nonzero status sets
            // 0x10000 to load the done-or-cross pair.
            rewardInfoStatusOne = rewardInfoStatus == 1;
            if (statusNotZeroDirty != 0) {
                if (rewardInfoStatusOne) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            rewardInfoStatusOne = false;
        }
        boolean rewardInfoCoinAndSpinZero;
        int rewardInfoSpin;
        if ((dirtyFlags & 0x200000L) != 0) {
            if (rewardInfo != null) {
                rewardInfoSpin = rewardInfo.spin;
            } else {
                rewardInfoSpin = 0;
            }
            // Reached only when coin is 0, so the flag means that coin and spin are both 0. The
            // next block forces it to false for any nonzero coin.
            rewardInfoCoinAndSpinZero = rewardInfoSpin == 0;
        } else {
            rewardInfoSpin = 0;
            rewardInfoCoinAndSpinZero = false;
        }
        long valueViewDirty = dirtyFlags & 0x3L;
        int valueViewVisibility;
        if (valueViewDirty != 0) {
            if (!rewardInfoCoinZero) {
                rewardInfoCoinAndSpinZero = false;
            }
            if (valueViewDirty != 0) {
                dirtyFlags |= rewardInfoCoinAndSpinZero ? 0x20L : 0x10L;
            }
            // 0x100 is set only for a played schedule whose coin or spin is nonzero, the one case
            // where the coin or spin-head icon can be shown.
            if ((dirtyFlags & 0x8L) != 0) {
                if (rewardInfoCoinAndSpinZero) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // INVISIBLE keeps the text view's space in the layout. With coin 0 and spin 3 the view
            // stays visible with the spin text; with coin 0 and spin 0 it is hidden.
            valueViewVisibility = rewardInfoCoinAndSpinZero ? View.INVISIBLE : View.VISIBLE;
        } else {
            valueViewVisibility = 0;
            rewardInfoCoinAndSpinZero = false;
        }
        Drawable statusIconPlayedOrCross;
        Drawable statusIconPlayedOrInfo;
        Drawable iconViewCoinOrSpin;
        if ((dirtyFlags & 0x30100L) != 0) {
            if ((dirtyFlags & 0x30000L) != 0) {
                if (rewardInfo != null) {
                    rewardInfoPlayed = rewardInfo.isPlayed;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (rewardInfoPlayed) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= rewardInfoPlayed ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    dirtyFlags |= rewardInfoPlayed ? 0x800000L : 0x400000L;
                }
                // 0x10000 and 0x20000 exclude each other, so at most one of these two drawables is
                // resolved.
                if ((dirtyFlags & 0x10000L) != 0) {
                    if (rewardInfoPlayed) {
                        statusIconPlayedOrCross = ViewDataBinding.getDrawableFromResource(statusIcon, R.drawable.reward_done);
                    } else {
                        statusIconPlayedOrCross = ViewDataBinding.getDrawableFromResource(statusIcon, R.drawable.reward_cross);
                    }
                } else {
                    statusIconPlayedOrCross = null;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (rewardInfoPlayed) {
                        statusIconPlayedOrInfo = ViewDataBinding.getDrawableFromResource(statusIcon, R.drawable.reward_done);
                    } else {
                        statusIconPlayedOrInfo = ViewDataBinding.getDrawableFromResource(statusIcon, R.drawable.reward_info);
                    }
                } else {
                    statusIconPlayedOrInfo = null;
                }
            } else {
                statusIconPlayedOrInfo = null;
                statusIconPlayedOrCross = null;
            }
            long iconViewCoinDirty = dirtyFlags & 0x100L;
            if (iconViewCoinDirty != 0) {
                if (rewardInfo != null) {
                    rewardInfoCoin = rewardInfo.coin;
                }
                rewardInfoCoinPositive = rewardInfoCoin > 0;
                if (iconViewCoinDirty != 0) {
                    dirtyFlags |= rewardInfoCoinPositive ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (rewardInfoCoinPositive) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // A positive coin shows the coin icon; a zero or negative coin shows the spin
                // head.
                iconViewCoinOrSpin = rewardInfoCoinPositive ? ViewDataBinding.getDrawableFromResource(iconView, R.drawable.coin)
                        : ViewDataBinding.getDrawableFromResource(iconView, R.drawable.spin_head);
            } else {
                iconViewCoinOrSpin = null;
            }
        } else {
            statusIconPlayedOrInfo = null;
            iconViewCoinOrSpin = null;
            statusIconPlayedOrCross = null;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            if (!rewardInfoStatusOne) {
                // For a status other than 0 and 1, the cross variant replaces the info variant, so
                // the status icon is done when played and the cross when not.
                statusIconPlayedOrInfo = statusIconPlayedOrCross;
            }
        } else {
            statusIconPlayedOrInfo = null;
        }
        long rewardInfoBindDirty = dirtyFlags & 0x3L;
        // Worked through: status 0 gives the info icon, status 1 gives done if played and info if
        // not, and status 2 or any other value gives done if played and cross if not.
        Drawable statusIconDrawable = rewardInfoBindDirty != 0 ? rewardInfoStatusZero ? ViewDataBinding.getDrawableFromResource(statusIcon, R.drawable.reward_info) : statusIconPlayedOrInfo : null;
        // Only one of the coin and spin strings is built, chosen by the 0x80000 or 0x40000 bit set
        // from coin > 0. A negative coin therefore shows the spin count.
        java.lang.String coinText = (dirtyFlags & 0x80000L) != 0 ? valueView.getResources().getString(R.string.coin, Integer.valueOf(rewardInfoCoin)) : null;
        java.lang.String spinText;
        if ((dirtyFlags & 0x40000L) != 0) {
            // With a null schedule, the spin count falls back to the 0 set earlier.
            int spinCount = rewardInfo != null ? rewardInfo.spin : rewardInfoSpin;
            spinText = valueView.getResources().getString(R.string.spin, Integer.valueOf(spinCount));
        } else {
            spinText = null;
        }
        Drawable iconViewRewardDrawable = (dirtyFlags & 0x8L) != 0 ? rewardInfoCoinAndSpinZero ? ViewDataBinding.getDrawableFromResource(iconView, R.drawable.reward_gift) : iconViewCoinOrSpin : null;
        java.lang.String valueViewText;
        Drawable iconViewDrawable;
        if (rewardInfoBindDirty != 0) {
            // An unplayed schedule always shows the gift. A played one shows the gift when coin
            // and spin are both 0, and otherwise the coin icon or the spin head.
            iconViewDrawable = !rewardInfoPlayed ? ViewDataBinding.getDrawableFromResource(iconView, R.drawable.reward_gift) : iconViewRewardDrawable;
            valueViewText = rewardInfoCoinPositive ? coinText : spinText;
        } else {
            iconViewDrawable = null;
            valueViewText = null;
        }
        if (rewardInfoBindDirty != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.iconView, iconViewDrawable);
            this.valueView.setVisibility(valueViewVisibility);
            TextViewBindingAdapter.setText(this.valueView, valueViewText);
            TextViewBindingAdapter.setText(this.titleView, titleViewText);
            ViewBindingAdapter.setBackground(this.titleView, titleViewDrawable);
            // View.setAlpha exists only from API 11, so on older platforms the container keeps its
            // alpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.setAlpha(containerAlpha);
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
