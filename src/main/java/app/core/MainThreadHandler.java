/*
 * Static initialisation sets DEFAULT_VALUE to zero, then builds a Handler on the main looper with
 * a HandlerCallback of kind 1.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import app.messaging.HandlerCallback;

public abstract class MainThreadHandler {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Handler(Looper.getMainLooper(), new HandlerCallback(1));
    }
}
