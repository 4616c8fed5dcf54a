/*
 * Stand-in for AndroidX core's WindowInsetsCompat.Impl as the copied Material code calls it:
 * f(types) the insets of those types, j() the system window insets, c() the insets with the system
 * window insets consumed.
 */
package t0;

import androidx.core.view.WindowInsetsCompat;

import l0.c_2;

public final class d2_2 {
    private final WindowInsetsCompat insets;

    public d2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public c_2 f(int typeMask) {
        return new c_2(insets.getInsets(typeMask));
    }

    public c_2 j() {
        return new c_2(insets.getSystemWindowInsets());
    }

    public f2_2 c() {
        return new f2_2(insets.consumeSystemWindowInsets());
    }
}
