/*
 * Binds each ChatMessage of a list to a list_item_contact_us_reply row through BaseListAdapter,
 * setting it as the row's chat variable.
 */
package app.ui;

import android.app.Activity;

import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.ContactUsReplyItemBinding;
import app.model2.ChatMessage;

import java.util.ArrayList;

public class ContactUsReplyAdapter extends BaseListAdapter<ContactUsReplyItemBinding, ChatMessage> {
    public ArrayList<ChatMessage> replies;

    public ContactUsReplyAdapter(Activity activity, ArrayList<ChatMessage> replies) {
        super(activity, replies, R.layout.list_item_contact_us_reply);
        this.replies = replies;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull BaseListAdapter<ContactUsReplyItemBinding, ChatMessage>.BindingViewHolder holder, int position) {
        ContactUsReplyItemBinding view = holder.getBinding();
        // position indexes replies, the same list reference that was given to the base
        // constructor.
        view.setChat(replies.get(position));
    }
}
