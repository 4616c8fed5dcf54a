/*
 * Helper of the stand-in drag.DragHelper: reads a SwipeDismissBehavior's drag helper, which
 * Material keeps package-private.
 */
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public final class SwipeDismissInternals {
    private SwipeDismissInternals() {
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }
}
