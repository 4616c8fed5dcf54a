/*
 * Stand-in for an R8-merged holder of Firebase internals (the copied
 * app.integration.PolymorphicHandler reads it): receiver holds what a task hands its outcome to (a
 * TaskCompletionSource, or Firebase Auth's token refresher zzam).
 */
package app.events;

public class OutcomeHolder {
    public final Object receiver;

    public OutcomeHolder(Object receiver) {
        this.receiver = receiver;
    }
}
