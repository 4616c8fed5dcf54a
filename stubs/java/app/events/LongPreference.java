/*
 * Stand-in for play-services-measurement's internal long preference (the copied app.events code
 * names it LongPreference): a stored long, 0 until set (kept in memory here).
 */
package app.events;

public final class LongPreference {
    private long value;

    public synchronized long get() {
        return value;
    }

    public synchronized void set(long value) {
        this.value = value;
    }
}
