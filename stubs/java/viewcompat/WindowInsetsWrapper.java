/*
 * Stand-in for AndroidX core's WindowInsetsCompat as the copied app.billing code reads it: wraps
 * one; impl gives insets by type, getBottomInset() the system window bottom inset.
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

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }
}
