/*
 * Stand-in for play-services-measurement's event interceptor (the copied app.events code names it
 * EventInterceptor): sees each event before it is recorded.
 */
package app.events;

import android.os.Bundle;

public interface EventInterceptor {
    void interceptEvent(String origin, String name, Bundle params, long timestampMillis);
}
