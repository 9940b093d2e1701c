/*
 * Abstract base for a reply row's binding. It holds the bindable mChat message and passes its
 * constructor arguments straight to ViewDataBinding. Storing a message through setChat is left to
 * a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model2.ChatMessage;

/**
 * Typed holder for list_item_contact_us_reply rows, with the chat variable that ChatReplyBinding
 * binds.
 */
public abstract class ContactUsReplyItemBinding extends ViewDataBinding {

    @Bindable
    public ChatMessage mChat;

    public ContactUsReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChat(@Nullable ChatMessage chat);
}
