// Stand-in for Firebase Messaging (no Firebase here): a message as the host hands it over, built from a data map
// and an optional notification title and body.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data) {
        this(from, data, null, null);
    }

    public RemoteMessage(String from, Map<String, String> data, String title, String body) {
        this.from = from;
        this.data = data != null ? data : Collections.<String, String>emptyMap();
        this.notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
