package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissInternals;

import java.util.WeakHashMap;

import drag.DragHelper;
import androidx.core.view.ViewCompat;
import viewcompat.ViewRegistry;

/**
 * Two kinds: kind 0 sends a lifecycle event to a w_2 once, and kind 1 drives a swipe-dismiss
 * settle frame by frame.
 */
public final class r0_2 implements Runnable {
    public final int f;
    public final Object h;
    public final Object i;
    public boolean g;

    public r0_2(SwipeDismissBehavior behavior, View h, boolean g) {
        this.f = 1;
        this.h = h;
        this.g = g;
        this.i = behavior;
    }

    public r0_2(w_2 h, n_2 i) {
        this.f = 0;

        this.g = false;
        this.h = h;
        this.i = i;
    }

    @Override
    public final void run() {
        final int kind = f;
        final Object localTarget = h;
        final Object localArg = i;

        switch (kind) {
            case 0: {
                // g limits the dispatch to once, even if the runnable runs again. It is set only
                // after e() returns, so an exception there leaves it unset.
                if (!g) {
                    w_2 registry = (w_2) localTarget;

                    n_2 event = (n_2) localArg;

                    registry.e(event);
                    g = true;
                }
                return;
            }

            default: {
                // In kind 1, i is the behavior and h is the view, the reverse of the field roles
                // in kind 0.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) localArg;
                DragHelper dragHelper = DragHelper.of(behavior);
                // Keep re-posting while the drag helper is still settling.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) localTarget;
                    WeakHashMap animatorMap = ViewRegistry.animatorMap;
                    ViewCompat.postOnAnimation(view, this);
                } else if (g && SwipeDismissInternals.listener(behavior) != null) {
                    // Settled: a dismissing settle tells the behavior's listener.
                    SwipeDismissInternals.listener(behavior).onDismiss((View) localTarget);
                }
                return;
            }
        }
    }
}
