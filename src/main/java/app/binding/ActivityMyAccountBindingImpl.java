/*
 * Concrete binding for the account screen. It maps the inflated layout into a ten-slot array,
 * keeps the name and email text views that carry no id, and writes the profile's name and email
 * into them. setAccount stores the profile, raises bit 0x1 and schedules a rebind; invalidateAll
 * raises bit 0x2; executeBindings reads and clears the bits under the lock and refreshes both
 * texts when either bit is set. Nothing on the profile itself is observed, so edits to its fields
 * appear only after setAccount or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model2.UserProfile;

import com.makeramen.roundedimageview.RoundedImageView;
import com.elrenia.fpc.R;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings gets a null include table.
        sIncludes = null;
                // Slots 3 to 9 are views found by id; slots 0 to 2 are the root and the two text
                // views, which mapBindings finds by their binding tags.
                sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.txt_coin, 4);
        sViewsWithIds.put(R.id.ivProfilePic, 5);
        sViewsWithIds.put(R.id.btn_refer_earn, 6);
        sViewsWithIds.put(R.id.btn_withdraw_history, 7);
        sViewsWithIds.put(R.id.ll_loading, 8);
        sViewsWithIds.put(R.id.ll_adview, 9);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    // bit mask of the bindings that still have to be evaluated
    public long mDirtyFlags = -1L;

    public ActivityMyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the name and email texts, and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityMyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RoundedImageView) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.emailText = (TextView) bindings[2];
        this.emailText.setTag(null);
        setRootTag(root);
        // Makes the first pass fill both texts, using empty strings while no account is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 7: account
        if (7 == variableId) {
            setAccount((app.model2.UserProfile) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable app.model2.UserProfile Account) {
        this.mAccount = Account;
        // The lock guards mDirtyFlags, which the other binding methods also touch.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 7 changed, before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountName = null;
        app.model2.UserProfile account = mAccount;
        java.lang.String accountEmailEmpty = null;
        java.lang.String accountEmail = null;
        java.lang.String accountNameEmpty = null;
        boolean accountEmailNull = false;
        boolean accountNameNull = false;

        // Either the setter's 0x1 or invalidateAll's 0x2 is enough to recompute both texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null account leaves both values null, which the steps below turn into empty
                // strings.
                if (account != null) {
                    // read account.email
                    accountEmail = account.email;
                    // read account.name
                    accountName = account.name;
                }


                    // read account.email == null
                    accountEmailNull = (accountEmail) == (null);


                    // read account.name == null
                    accountNameNull = (accountName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(accountEmailNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(accountNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }






                    // read account.email == null ? "" : account.email
                    accountEmailEmpty = accountEmailNull ? "" : accountEmail;
                    // read account.name == null ? "" : account.name
                    accountNameEmpty = accountNameNull ? "" : accountName;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an account with name "abc" and a null email shows "abc" and an empty email
            // line, and a null account shows two empty lines.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, accountNameEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, accountEmailEmpty);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, because it has no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        // marks every binding as dirty
        synchronized(this) {
            // 0x2 is outside the setter's 0x1 bit, but it still passes executeBindings' 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
