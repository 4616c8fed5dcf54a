/*
 * Stand-in for a SwipeDismissBehavior's ViewDragHelper as the copied androidx.lifecycle.r0_2 uses
 * it: of(behavior) is the behavior's drag helper (null before its first drag), and
 * continueSettling() moves the settling view one frame on (ViewDragHelper.continueSettling(true)).
 */
package drag;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.behavior.SwipeDismissInternals;

public final class DragHelper {
    private final ViewDragHelper helper;

    private DragHelper(ViewDragHelper helper) {
        this.helper = helper;
    }

    public static DragHelper of(SwipeDismissBehavior<?> behavior) {
        ViewDragHelper helper = SwipeDismissInternals.viewDragHelper(behavior);
        return helper == null ? null : new DragHelper(helper);
    }

    public boolean continueSettling() {
        return helper.continueSettling(true);
    }
}
