/*
 * Stand-in for LifecycleRegistry as the copied androidx.lifecycle.r0_2 calls it (w_2.e(event) =
 * handleLifecycleEvent, with an event of the copy's own enum n_2, matched by name).
 */
package androidx.lifecycle;

public class w_2 extends LifecycleRegistry {
    public w_2(LifecycleOwner provider) {
        super(provider);
    }

    public void e(Enum<?> event) {
        handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
    }
}
