/*
 * Stand-in for a ViewCompat static map (private there; the copied widget.popup code reads it as
 * viewcompat.ViewLayout.viewMap).
 */
package viewcompat;

import java.util.WeakHashMap;

public final class ViewLayout {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewLayout() {
    }
}
