package app.ui;

import com.elrenia.fpc.NotificationActivity;

import d.e.f.c.a_2;

import java.util.ArrayList;

/**
 * Captures ArrayList<NotificationItem> as the superclass type argument for deserialization.
 */
public class NotificationsTypeToken extends a_2<ArrayList<NotificationItem>> {
    public final NotificationActivity activity;

    public NotificationsTypeToken(NotificationActivity activity) {
        this.activity = activity;
    }
}
