// Stand-in delivery for Firebase Cloud Messaging, for tests and the start command: finds the
// service the manifest registers for com.google.firebase.MESSAGING_EVENT, creates and attaches it
// as the system would, runs onCreate (where a Hilt service injects) on the calling thread, then
// onMessageReceived on a worker thread as the SDK does, and waits for it.
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessagingStandIn {
    private MessagingStandIn() {
    }

    /** Delivers a message with these data and, when title or body is non-null, a notification part. */
    public static FirebaseMessagingService deliver(Context context, Map<String, String> data, String title, String body)
            throws Exception {
        FirebaseMessagingService service = createService(context);
        RemoteMessage.Notification notification =
                title == null && body == null ? null : new RemoteMessage.Notification(title, body);
        RemoteMessage message = new RemoteMessage(new HashMap<>(data), notification);
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                service.onMessageReceived(message);
            } catch (Throwable t) {
                failure[0] = t;
            }
        }, "Firebase-Messaging-Intent-Handle");
        worker.start();
        worker.join();
        if (failure[0] instanceof Exception) throw (Exception) failure[0];
        if (failure[0] != null) throw (Error) failure[0];
        return service;
    }

    /** The topics the app is subscribed to. */
    public static Set<String> topics() {
        return new HashSet<>(FirebaseMessaging.prefs().getStringSet(FirebaseMessaging.TOPICS, new HashSet<>()));
    }

    private static FirebaseMessagingService createService(Context context) throws Exception {
        Application app = (Application) context.getApplicationContext();
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(intent, 0);
        if (found.isEmpty()) throw new IllegalStateException("No service for com.google.firebase.MESSAGING_EVENT in the manifest");
        String name = found.get(0).serviceInfo.name;
        FirebaseMessagingService service =
                (FirebaseMessagingService) Class.forName(name, true, app.getClassLoader()).getDeclaredConstructor().newInstance();
        // Service.attach is hidden API, present in the host's framework.
        service.attach(app.getBaseContext(), null, name, null, app, null);
        service.onCreate();
        return service;
    }
}
