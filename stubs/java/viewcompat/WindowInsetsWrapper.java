/*
 * Stand-in for AndroidX core's WindowInsetsCompat as the copied code reads it (app.billing, and
 * app.integration.PolymorphicHandler): wraps one; impl gives insets by type, the system window
 * insets and the insets with those consumed, get*Inset() the system window insets of each side,
 * unwrap() the insets themselves.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public final class WindowInsetsWrapper {
    public final WindowInsetsImpl impl;
    private final WindowInsetsCompat insets;

    public WindowInsetsWrapper(WindowInsetsCompat insets) {
        this.insets = insets;
        this.impl = new WindowInsetsImpl(insets);
    }

    public WindowInsetsCompat unwrap() {
        return insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
