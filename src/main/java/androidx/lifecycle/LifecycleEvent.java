/*
 * Lists the lifecycle events and maps each to the state an observer holds after it; ON_CREATE and
 * ON_STOP both lead to CREATED, ON_START and ON_PAUSE to STARTED.
 */
package androidx.lifecycle;

public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    // Maps the event to the state it leads to; ON_ANY has none.
    public final Lifecycle.State getTargetState() {
        switch (this) {
          case ON_CREATE:
          case ON_STOP:
                return Lifecycle.State.CREATED;
            case ON_START:
            case ON_PAUSE:
                return Lifecycle.State.STARTED;
            case ON_RESUME:
                return Lifecycle.State.RESUMED;
            case ON_DESTROY:
                return Lifecycle.State.DESTROYED;
            default:
                // ON_ANY is the only constant with no case, so asking it for a target state always
                // throws.
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
