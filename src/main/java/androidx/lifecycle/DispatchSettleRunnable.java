package androidx.lifecycle;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissInternals;

import androidx.customview.widget.ViewDragHelper;
import androidx.core.view.ViewCompat;

/**
 * Two kinds: kind 0 sends a lifecycle event to a registry once, and kind 1 drives a swipe-dismiss
 * settle frame by frame.
 */
public final class DispatchSettleRunnable implements Runnable {
    public final int f;
    public final Object h;
    public final Object i;
    public boolean g;

    public DispatchSettleRunnable(SwipeDismissBehavior behavior, View h, boolean g) {
        this.f = 1;
        this.h = h;
        this.g = g;
        this.i = behavior;
    }

    public DispatchSettleRunnable(LifecycleEventRegistry h, LifecycleEvent i) {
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
                // after handleLifecycleEvent returns, so an exception there leaves it unset.
                if (!g) {
                    LifecycleEventRegistry registry = (LifecycleEventRegistry) localTarget;

                    LifecycleEvent event = (LifecycleEvent) localArg;

                    registry.handleLifecycleEvent(event);
                    g = true;
                }
                return;
            }

            default: {
                // In kind 1, i is the behavior and h is the view, the reverse of the field roles
                // in kind 0.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) localArg;
                ViewDragHelper dragHelper = SwipeDismissInternals.viewDragHelper(behavior);
                // Keep re-posting while the drag helper is still settling.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    View view = (View) localTarget;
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
