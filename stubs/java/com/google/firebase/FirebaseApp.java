/*
 * Stand-in for Firebase's FirebaseApp (firebase-common, not available here): names an app instance
 * and gives the stand-ins the application context.
 *
 * The real app is created by a content provider merged from the library's manifest; this build
 * merges no library manifests, so the stand-in takes the running Application's context (falling
 * back to the one given to initializeApp(Context)).
 */
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> APPS = new HashMap<>();
    private static Context initialContext;

    private final String name;

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        initialContext = context.getApplicationContext();
        return getInstance();
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static synchronized FirebaseApp getInstance(String name) {
        FirebaseApp app = APPS.get(name);
        if (app == null) {
            app = new FirebaseApp(name);
            APPS.put(name, app);
        }
        return app;
    }

    public String getName() {
        return name;
    }

    public synchronized Context getApplicationContext() {
        Context running = runningApplication();
        if (running != null) {
            return running;
        }
        if (initialContext == null) {
            throw new IllegalStateException("FirebaseApp has no context: call FirebaseApp.initializeApp(context)");
        }
        return initialContext;
    }

    private static Context runningApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
