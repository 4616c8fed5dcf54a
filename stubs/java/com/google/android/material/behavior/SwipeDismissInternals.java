/*
 * Helper of the copied androidx.lifecycle.DispatchSettleRunnable: reads a SwipeDismissBehavior's
 * drag helper (null before its first drag) and dismiss listener, which Material keeps
 * package-private.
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
