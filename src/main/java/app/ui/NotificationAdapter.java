/*
 * Binds each NotificationItem in the given list to a notification_layout row through its data
 * binding.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.elrenia.fpc.NotificationActivity;
import com.elrenia.fpc.R;

import app.ads.BaseListAdapter;
import app.binding.NotificationRowBinding;

import java.util.ArrayList;

public class NotificationAdapter extends BaseListAdapter<NotificationRowBinding, NotificationItem> {

    public ArrayList<NotificationItem> notifications;

    public NotificationAdapter(NotificationActivity activity, ArrayList<NotificationItem> items) {
        super(activity, items, R.layout.notification_layout);
        notifications = items;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        NotificationRowBinding binding = holder.getBinding();
        // The adapter reads from the same list object it was given, so changes to items in it show
        // after the next bind.
        binding.setItem(notifications.get(position));
    }
}
