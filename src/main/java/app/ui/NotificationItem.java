/*
 * Gson model for one notification, mapping the JSON keys id, title, message, app_type, link and
 * coin onto string fields; coin is kept as text.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationItem implements Serializable {

    @SerializedName("id")
    public String notificationId;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("app_type")
    public String appType;

    @SerializedName("link")
    public String link;

    @SerializedName("coin")
    public String coin;
}
