/*
 * Stand-in for the ViewCompat calls the copied Material code makes under this name: b(view) whether
 * it fits system windows, k(view) redraws it on the next animation frame.
 */
package t0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class l0_2 {
    private l0_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }

    public static void k(View view) {
        ViewCompat.postInvalidateOnAnimation(view);
    }
}
