/*
 * Stand-in for play-services-measurement's bridge that hands events to an app's interceptor (the
 * copied app.events code names it bridge.EventInterceptorBridge).
 */
package bridge;

import android.os.Bundle;

import app.events.EventInterceptor;

public final class EventInterceptorBridge implements EventInterceptor {
    private final EventInterceptor target;

    public EventInterceptorBridge(EventInterceptor target) {
        this.target = target;
    }

    @Override
    public void interceptEvent(String origin, String name, Bundle params, long timestampMillis) {
        target.interceptEvent(origin, name, params, timestampMillis);
    }
}
