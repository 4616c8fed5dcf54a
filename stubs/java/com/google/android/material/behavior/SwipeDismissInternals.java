/*
 * Helper of the stand-in drag.DragHelper and the copied androidx.lifecycle.r0_2: reads a
 * SwipeDismissBehavior's drag helper and dismiss listener, which Material keeps package-private.
 */
package com.google.android.material.behavior;

import androidx.customview.widget.ViewDragHelper;

public final class SwipeDismissInternals {
    private SwipeDismissInternals() {
    }

    public static ViewDragHelper viewDragHelper(SwipeDismissBehavior<?> behavior) {
        return behavior.viewDragHelper;
    }

    public static SwipeDismissBehavior.OnDismissListener listener(SwipeDismissBehavior<?> behavior) {
        return behavior.listener;
    }
}
