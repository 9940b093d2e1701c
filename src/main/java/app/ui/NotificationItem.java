package app.ui;

import d.e.f.a.c_2;

import java.io.Serializable;

/**
 * Notification entry with fields named as in the annotations. Every value, coin included, is kept
 * as a string.
 */
public class NotificationItem implements Serializable {

    @c_2("id")
    public String notificationId;

    @c_2("title")
    public String title;

    @c_2("message")
    public String message;

    @c_2("app_type")
    public String appType;

    @c_2("link")
    public String link;

    @c_2("coin")
    public String coin;
}
