/*
 * Gson TypeToken subclass that carries the generic type ArrayList<NotificationItem>, so a JSON
 * array can be parsed into that list.
 */
package app.ui;

import com.elrenia.fpc.NotificationActivity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class NotificationsTypeToken extends TypeToken<ArrayList<NotificationItem>> {
    public final NotificationActivity activity;

    public NotificationsTypeToken(NotificationActivity activity) {
        this.activity = activity;
    }
}
