/*
 * Binds a ChatMessage to a chat row made of the message text and a replied section, and hides the
 * replied container when the message is not marked as replied. setChat stores the message, sets
 * bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the flags
 * under the lock, then writes all three views only when bit 0x1 or 0x2 is set. The constructor
 * maps four views from the root and calls invalidateAll, so the first pass always writes every
 * view. A null message or reply text is shown as an empty string.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model2.ChatMessage;

public class ChatReplyBinding extends ContactUsReplyItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final LinearLayout repliedContainer;
    @NonNull
    public final TextView repliedText;
    public ChatReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 makes mapBindings collect four views into indices 0 to 3, which the
        // three-argument constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the same id that setChat reports to observers; any other id returns false, so
        // the caller knows this binding did not take the value.
        if (8 == variableId) {
            setChat((ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the same lock that setChat uses, so a setChat during
        // this pass sets its bit again and causes one more pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMessageReplied = null;
        boolean chatMessageRepliedJavaLangObjectNull = false;
        int isReplied = 0;
        boolean isRepliedInt0 = false;
        int repliedContainerVisibility = 0;
        boolean chatMessageJavaLangObjectNull = false;
        ChatMessage chat = mChat;
        java.lang.String chatMessageRepliedJavaLangObjectNullChatMessageReplied = null;
        java.lang.String chatMessageMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null chat the defaults stay in place: both strings are null and isReplied is
            // 0, so the replied container is GONE and both texts are written as empty.
            if (chat != null) {
                // read chat.messageReplied, chat.message, chat.isReplied
                chatMessageReplied = chat.messageReplied;
                chatMessageMessage = chat.message;
                isReplied = chat.isReplied;
            }


            // read chat.messageReplied == null
            chatMessageRepliedJavaLangObjectNull = (chatMessageReplied) == (null);
            // read chat.message == null
            chatMessageJavaLangObjectNull = (chatMessageMessage) == (null);
            // read 0 == chat.isReplied
            isRepliedInt0 = (0) == (isReplied);
            // Bits 0x4 to 0x80 record on the local copy which side of each test was taken; they
            // are never written back to mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(chatMessageRepliedJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(chatMessageJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isRepliedInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read (0 == chat.isReplied) ? View.GONE : View.VISIBLE
            if (isRepliedInt0) {
                repliedContainerVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // read (chat.messageReplied == null) ? "" : chat.messageReplied
            chatMessageRepliedJavaLangObjectNullChatMessageReplied = ((chatMessageRepliedJavaLangObjectNull) ? ("") : (chatMessageReplied));
            // read (chat.message == null) ? "" : chat.message
            chatMessageMessage = ((chatMessageJavaLangObjectNull) ? ("") : (chatMessageMessage));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, so a chat change also resets visibility and
            // text on a recycled row.
            TextViewBindingAdapter.setText(this.messageText, chatMessageMessage);
            this.repliedContainer.setVisibility(repliedContainerVisibility);
            TextViewBindingAdapter.setText(this.repliedText, chatMessageRepliedJavaLangObjectNullChatMessageReplied);
        }
    }
    // bit 0: chat changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any pending bits are replaced by the single
            // full-rebind bit 0x2, which still passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ChatReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields means no field listeners are registered, which is why
        // onFieldChange only returns false.
        super(bindingComponent, root, 0);
        this.messageContainer = (LinearLayout) bindings[0];
        // Each mapped view's layout tag is cleared once the view is held in a field, and
        // setRootTag then links the root to this binding.
        this.messageContainer.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.repliedContainer = (LinearLayout) bindings[2];
        this.repliedContainer.setTag(null);
        this.repliedText = (TextView) bindings[3];
        this.repliedText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setChat(@Nullable ChatMessage Chat) {
        // The reference is written outside the lock; only the dirty bit is set under it, and
        // executeBindings reads mChat after taking its snapshot.
        this.mChat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
