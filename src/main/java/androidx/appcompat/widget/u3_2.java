package androidx.appcompat.widget;

import android.view.View;

/**
 * App view binding of the home screen's points header (not an AppCompat class; the code names it
 * so): its root and g_3, the text that shows the available points.
 */
public final class u3_2 {
    public final View root;
    public final View g_3;

    /**
     * Both views are stored as given, with no lookup and no null check.
     */
    public u3_2(View root, View g_3) {
        this.root = root;
        this.g_3 = g_3;
    }
}
