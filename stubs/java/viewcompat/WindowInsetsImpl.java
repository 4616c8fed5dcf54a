/*
 * Stand-in for AndroidX core's WindowInsetsCompat.Impl as the copied code calls it (app.billing,
 * and app.integration.PolymorphicHandler): getInsets(typeMask) the insets of those types,
 * getSystemWindowInsets(), and consumeSystemWindowInsets() the insets with the system window
 * insets consumed.
 */
package viewcompat;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsImpl {
    private final WindowInsetsCompat insets;

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public Insets getInsets(int typeMask) {
        return insets.getInsets(typeMask);
    }

    public Insets getSystemWindowInsets() {
        return insets.getSystemWindowInsets();
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return new WindowInsetsWrapper(insets.consumeSystemWindowInsets());
    }
}
