/*
 * Stand-in for an R8-merged holder of Firebase internals (the copied
 * app.integration.PolymorphicHandler names it app.events.y4_2): h holds what a task hands its
 * outcome to (a TaskCompletionSource, or Firebase Auth's token refresher zzam).
 */
package app.events;

public class y4_2 {
    public final Object h;

    public y4_2(Object h) {
        this.h = h;
    }
}
