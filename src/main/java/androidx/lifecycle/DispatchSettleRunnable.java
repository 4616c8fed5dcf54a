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
    public final int kind;
    public final Object target;
    public final Object argument;
    /**
     * flag is mutable because kind 0 sets it after dispatching, while kind 1 only reads it.
     */
    public boolean flag;

    public DispatchSettleRunnable(SwipeDismissBehavior behavior, View target, boolean flag) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.argument = behavior;
    }

    /**
     * flag starts false, so the first run of a kind 0 runnable always dispatches.
     */
    public DispatchSettleRunnable(LifecycleEventRegistry target, LifecycleEvent argument) {
        this.kind = 0;

        this.flag = false;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // flag limits the dispatch to once, even if the runnable runs again. It is set only
                // after handleLifecycleEvent returns, so an exception there leaves it unset.
                if (!flag) {
                    LifecycleEventRegistry registry = (LifecycleEventRegistry) target;

                    LifecycleEvent event = (LifecycleEvent) argument;

                    registry.handleLifecycleEvent(event);
                    flag = true;
                }
                return;
            }

            default: {
                // In kind 1, argument is the behavior, target is the view, and flag tells whether
                // the settle ends in a dismiss.
                SwipeDismissBehavior behavior = (SwipeDismissBehavior) argument;
                ViewDragHelper dragHelper = SwipeDismissInternals.viewDragHelper(behavior);
                // Keep re-posting while the drag helper is still settling.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    View view = (View) target;
                    // The same instance is re-posted, so its target, behavior and flag carry over
                    // from frame to frame until settling stops.
                    ViewCompat.postOnAnimation(view, this);
                } else if (flag && SwipeDismissInternals.listener(behavior) != null) {
                    // Settled: a dismissing settle tells the behavior's listener.
                    SwipeDismissInternals.listener(behavior).onDismiss((View) target);
                }
                return;
            }
        }
    }
}
