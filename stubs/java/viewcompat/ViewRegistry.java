/*
 * Stand-in for ViewCompat's map of view property animators (private there; the copied code reads
 * it as viewcompat.ViewRegistry.animatorMap).
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    public static final WeakHashMap<Object, Object> animatorMap = new WeakHashMap<>();

    private ViewRegistry() {
    }
}
