package m5;

import app.result.BaseActivity;

/**
 * The app's activity in the foreground, as BaseActivity records it.
 */
public final class AppHolder {
    /**
     * Static and mutable: null until assigned, and it keeps the activity reachable until it is
     * replaced.
     */
    public static BaseActivity currentActivity;

    private AppHolder() {
    }
}
