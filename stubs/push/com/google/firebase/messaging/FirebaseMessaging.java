// Stand-in for Firebase Messaging (no Firebase here): topic subscriptions succeed and are remembered.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return new Task<>(null, null);
    }

    /** The topics subscribed so far (the stand-in's own, for the host and tests). */
    public Set<String> getSubscribedTopics() {
        return Collections.unmodifiableSet(topics);
    }
}
