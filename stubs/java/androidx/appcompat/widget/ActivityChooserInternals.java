/*
 * Helper of the copied widget.popup code: an ActivityChooserView's list popup, its adapter and
 * whether it is attached to a window, which AppCompat keeps package-private or private.
 */
package androidx.appcompat.widget;

import java.lang.reflect.Field;

public final class ActivityChooserInternals {
    private ActivityChooserInternals() {
    }

    public static ListPopupWindow listPopupWindow(ActivityChooserView view) {
        return view.getListPopupWindow();
    }

    public static Object adapter(ActivityChooserView view) {
        return view.mAdapter;
    }

    public static boolean isAttachedToWindow(ActivityChooserView view) {
        try {
            Field field = ActivityChooserView.class.getDeclaredField("mIsAttachedToWindow");
            field.setAccessible(true);
            return field.getBoolean(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
