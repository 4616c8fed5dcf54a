/*
 * Stand-in for the ViewCompat calls the copied Material code makes under this name: d(view) the
 * layout direction, k(view, start, top, end, bottom) sets the relative padding.
 */
package t0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class m0_2 {
    private m0_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void k(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
