// Stand-in for Firebase Cloud Messaging's client. No network: the token is made locally once per
// install and kept, with the subscribed topics, in the app's SharedPreferences ("fcm_stand_in").
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.content.SharedPreferences;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class FirebaseMessaging {
    static final String PREFS = "fcm_stand_in";
    static final String TOPICS = "topics";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    static SharedPreferences prefs() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFS, 0);
    }

    public Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":stand-in";
            prefs.edit().putString("token", token).apply();
        }
        return Tasks.forResult(token);
    }

    public Task<Void> subscribeToTopic(String topic) {
        return updateTopic(topic, true);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return updateTopic(topic, false);
    }

    /**
     * Any topic string is stored as given, with no name check, whereas the library rejects an
     * invalid topic name with an IllegalArgumentException.
     */
    private Task<Void> updateTopic(String topic, boolean subscribe) {
        SharedPreferences prefs = prefs();
        Set<String> topics = new HashSet<>(prefs.getStringSet(TOPICS, new HashSet<>()));
        if (subscribe) topics.add(topic); else topics.remove(topic);
        prefs.edit().putStringSet(TOPICS, topics).apply();
        return Tasks.forResult(null);
    }
}
