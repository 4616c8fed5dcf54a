/*
 * Stand-in for LifecycleRegistry as the copied androidx.lifecycle.DispatchSettleRunnable calls it
 * (handleLifecycleEvent with an event of the copy's own enum LifecycleEvent, matched by name).
 */
package androidx.lifecycle;

public class LifecycleEventRegistry extends LifecycleRegistry {
    public LifecycleEventRegistry(LifecycleOwner provider) {
        super(provider);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
