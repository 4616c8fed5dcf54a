/*
 * Stand-in for FragmentManager's logging check as the copied app.billing code calls it under this
 * name (H(level) = FragmentManager.isLoggingEnabled(level), package-private there).
 */
package androidx.fragment.app;

public final class l0_2 {
    private l0_2() {
    }

    public static boolean H(int level) {
        return FragmentManager.isLoggingEnabled(level);
    }
}
