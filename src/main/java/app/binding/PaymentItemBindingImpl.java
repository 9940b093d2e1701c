/*
 * Binds one coin withdrawal record into a list row: the formatted coin amount, a date, a payment
 * logo and a coloured status label. setItem stores the record, raises bit 0x2 and schedules a
 * rebind; invalidateAll sets bit 0x8, and executeBindings treats either bit, through the 0xa mask,
 * as a full refresh. Within a pass, derived booleans add further bits to a local copy of the
 * flags, and later blocks test those bits to decide which status checks still need to run, so the
 * order of the blocks matters.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.AdUtils;
import app.model2.CoinWithdrawal;

import com.elrenia.fpc.R;

public class PaymentItemBindingImpl extends WithdrawHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no views with ids, so every mapped view is found by its
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final ImageView paymentLogo;
    // bit mask of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public PaymentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the date, 2 and 4 the two text views held by the parent class,
        // and 3 the payment logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PaymentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.paymentLogo = (ImageView) bindings[3];
        this.paymentLogo.setTag(null);
        // titleView and amountView come from the parent class, and their binding tags are cleared
        // here like the others.
        this.titleView.setTag(null);
        this.amountView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x8 set, so the first pass fills every view even before an item arrives.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 14 position, 10 item, 9 selected
        if (14 == variableId) {
            // The casts unbox the value, so a null or wrongly typed object for position or
            // selected throws.
            setPosition((int) variable);
        }
        else if (10 == variableId) {
            setItem((app.model2.CoinWithdrawal) variable);
        }
        else if (9 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, and executeBindings never reads it.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setItem(@Nullable CoinWithdrawal Item) {
        this.mItem = Item;
        // The lock guards mDirtyFlags, which the other binding methods also touch.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of variable 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set, and executeBindings never reads it.
     */
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.model2.CoinWithdrawal item = this.mItem;
        String itemStatus;
        String itemCreatedAt;
        boolean itemStatusEqual0;
        boolean itemCreatedAtNull;
        String itemAmountText;
        Drawable paymentLogoDrawable;

        if ((dirtyFlags & 0xaL) != 0) {
            String itemType;
            String itemAmount;
            // A null item gives null for all four fields, so every status check below comes out
            // false and the row falls through to red "Rejected", the paytm_sm logo and the text
            // "null" passed to formatCount.
            if (item != null) {
                // read item.status
                itemStatus = item.status;
                // read item.createdAt
                itemCreatedAt = item.createdAt;
                // read item.paymentType
                itemType = item.paymentType;
                // read item.coinAmount
                itemAmount = item.coinAmount;
            } else {
                itemCreatedAt = null;
                itemAmount = null;
                itemStatus = null;
                itemType = null;
            }

                    // read item.status.equalsIgnoreCase("0")
                    itemStatusEqual0 = itemStatus != null ? itemStatus.equalsIgnoreCase("0") : false;
            // Status "0" sets 0x200 and 0x2000; any other status, including null, sets 0x100 and
            // 0x1000, which open the "3" check further down.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemStatusEqual0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                    // read item.createdAt == null
                    itemCreatedAtNull = (itemCreatedAt) == (null);

                // read String.valueOf(item.coinAmount)
                itemAmountText = String.valueOf(itemAmount);
            if((dirtyFlags & 0xaL) != 0) {
                if(itemCreatedAtNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read item.paymentType.equalsIgnoreCase("paypal")
                boolean itemTypePaypal = itemType != null ? itemType.equalsIgnoreCase("paypal") : false;
            // Any payment type other than "paypal", compared without case and including null, gets
            // the paytm_sm logo.
            if((dirtyFlags & 0xaL) != 0) {
                if(itemTypePaypal) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read AdUtils.formatCount(String.valueOf(item.coinAmount))
                itemAmountText = AdUtils.formatCount(itemAmountText);

                // read itemTypePaypal ? @drawable/paypal_sm : @drawable/paytm_sm
                paymentLogoDrawable = ((itemTypePaypal) ? (ViewDataBinding.getDrawableFromResource(paymentLogo, R.drawable.paypal_sm)) : (ViewDataBinding.getDrawableFromResource(paymentLogo, R.drawable.paytm_sm)));
        } else {
            itemStatusEqual0 = false;
            itemCreatedAtNull = false;
            itemAmountText = null;
            paymentLogoDrawable = null;
            itemCreatedAt = null;
            itemStatus = null;
        }
        int statusColor = 0;
        String createdAtText;
        // A missing date is passed to AdUtils.formatDate as an empty string, with the "dd-MM-yyyy"
        // pattern and an empty String array as the third argument.
        if ((dirtyFlags & 0xaL) != 0) {
            // read AdUtils.formatDate("dd-MM-yyyy", itemCreatedAtNull ? "" : itemCreatedAt)
            createdAtText = AdUtils.formatDate("dd-MM-yyyy", itemCreatedAtNull ? "" : itemCreatedAt, new String[0]);
        } else {
            createdAtText = null;
        }
        boolean itemStatusEqual3;
        // Runs only when the status was not "0" (bit 0x100 or 0x1000), so the "3" test is skipped
        // for pending rows.
        if ((dirtyFlags & 0x1100L) != 0) {

                // Reads the status from the item again; when the item is null, itemStatus keeps
                // the null set above.
                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                }

                    // read item.status.equalsIgnoreCase("3")
                    itemStatusEqual3 = itemStatus != null ? itemStatus.equalsIgnoreCase("3") : false;
                // In that case, "3" sets 0x8000 and anything else sets 0x4000, which opens the "1"
                // check.
                if((dirtyFlags & 0x100L) != 0) {
                    if(itemStatusEqual3) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        } else {
            itemStatusEqual3 = false;
        }
        // status "0" (pending) or "3" (in progress) is shown in yellow
        boolean itemStatusEqual0OrEqual3;
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: status "3" gives true here and sets 0x80, so the green-or-red block below
            // is skipped.
            itemStatusEqual0OrEqual3 = itemStatusEqual0 ? true : itemStatusEqual3;
            if(itemStatusEqual0OrEqual3) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        } else {
            itemStatusEqual0OrEqual3 = false;
        }
        int amountViewAndroidColorGreenAndroidColorRed;
        String itemStatusEqual1CompletedRejected;
        // Runs only for rows that are neither "0" nor "3": bit 0x40 asks for the green or red
        // colour and bit 0x4000 for the Completed or Rejected label.
        if ((dirtyFlags & 0x4040L) != 0) {

                // read item.status.equalsIgnoreCase("1")
                boolean itemStatusEqual1 = itemStatus != null ? itemStatus.equalsIgnoreCase("1") : false;
            if((dirtyFlags & 0x40L) != 0) {
                if(itemStatusEqual1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(itemStatusEqual1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Colours are resolved through the amount view's context; without bit 0x40 the colour
            // stays 0.
            if ((dirtyFlags & 0x40L) != 0) {
                // read itemStatusEqual1 ? @color/colorGreen : @color/colorRed
                amountViewAndroidColorGreenAndroidColorRed = ((itemStatusEqual1) ? (ViewDataBinding.getColorFromResource(amountView, R.color.colorGreen)) : (ViewDataBinding.getColorFromResource(amountView, R.color.colorRed)));
            } else {
                amountViewAndroidColorGreenAndroidColorRed = 0;
            }
                    // read itemStatusEqual1 ? "Completed" : "Rejected"
                    itemStatusEqual1CompletedRejected = (dirtyFlags & 0x4000L) != 0 ? (itemStatusEqual1 ? "Completed" : "Rejected") : null;
        } else {
            // With neither bit set, the label stays null and the colour 0, and the yellow branch
            // and the "Pending" or "Processing" choice below supply them instead.
            itemStatusEqual1CompletedRejected = null;
            amountViewAndroidColorGreenAndroidColorRed = 0;
        }

        // Status gives colour and label as follows: "0" yellow "Pending", "3" yellow "Processing",
        // "1" green "Completed", anything else including null red "Rejected".
        if ((dirtyFlags & 0xaL) != 0) {
                // read itemStatusEqual0OrEqual3 ? @color/colorYellow : green or red
                statusColor = ((itemStatusEqual0OrEqual3) ? (ViewDataBinding.getColorFromResource(amountView, R.color.colorYellow)) : (amountViewAndroidColorGreenAndroidColorRed));
        }
                // read itemStatusEqual3 ? "Processing" : itemStatusEqual1CompletedRejected
                String statusText = (dirtyFlags & 0x100L) != 0 ? (itemStatusEqual3 ? "Processing" : itemStatusEqual1CompletedRejected) : null;
        // "Pending" is applied last, because the expression above leaves the label null when the
        // status is "0" and bit 0x100 is absent.
        if ((dirtyFlags & 0xaL) != 0) {
            if (itemStatusEqual0) {
                statusText = "Pending";
            }
        } else {
            // Without a dirty item bit nothing is written, so the views keep whatever they showed
            // before.
            statusText = null;
        }
        // Worked example for status "1": bits 0x100 and 0x1000, then 0x4000 and 0x40, so
        // itemStatusEqual1 yields green and "Completed"; titleView gets the formatted amount, and
        // amountView gets the label and its colour.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, createdAtText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.paymentLogo, paymentLogoDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountView, statusText);
            this.amountView.setTextColor(statusColor);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, including the 0x8 from invalidateAll().
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public void invalidateAll() {
        // marks every binding as dirty
        synchronized(this) {
            // Setting 0x8 alone is enough, because executeBindings treats it like 0x2 through the 0xa mask.
            mDirtyFlags = 0x8L;
        }
        // requestRebind schedules executeBindings instead of calling it directly.
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
