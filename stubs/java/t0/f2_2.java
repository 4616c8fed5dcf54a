/*
 * Stand-in for AndroidX core's WindowInsetsCompat as the copied Material code calls it (R8 renamed
 * its members): wraps a WindowInsetsCompat. a()/b()/c()/d() are the system window insets
 * bottom/left/right/top, field a its implementation view (d2_2), unwrap() the insets themselves.
 */
package t0;

import androidx.core.view.WindowInsetsCompat;

public final class f2_2 {
    public final d2_2 a;
    private final WindowInsetsCompat insets;

    public f2_2(WindowInsetsCompat insets) {
        this.insets = insets;
        this.a = new d2_2(insets);
    }

    public WindowInsetsCompat unwrap() {
        return insets;
    }

    public int a() {
        return insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return insets.getSystemWindowInsetRight();
    }

    public int d() {
        return insets.getSystemWindowInsetTop();
    }
}
