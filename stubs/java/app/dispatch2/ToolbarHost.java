/*
 * Stand-in for AppCompat's ToolbarActionBar as the copied app.billing code reads it (its fields are
 * package-private there): decorToolbar.toolbar.menuView is the toolbar's action menu view, and
 * windowCallback the window callback the action bar reports menu events to.
 */
package app.dispatch2;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarHost(Toolbar toolbar, Window.Callback windowCallback) {
        this.decorToolbar = new DecorToolbar(toolbar);
        this.windowCallback = windowCallback;
    }

    public static final class DecorToolbar {
        public final ToolbarView toolbar;

        DecorToolbar(Toolbar toolbar) {
            this.toolbar = new ToolbarView(toolbar);
        }
    }

    public static final class ToolbarView {
        private final Toolbar toolbar;
        public final ActionMenuView menuView;

        ToolbarView(Toolbar toolbar) {
            this.toolbar = toolbar;
            // Read once, so this stays null if Toolbar adds its menu view later, unlike Toolbar's
            // own field.
            this.menuView = findMenuView(toolbar);
        }

        private static ActionMenuView findMenuView(ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child instanceof ActionMenuView) {
                    return (ActionMenuView) child;
                }
            }
            return null;
        }
    }
}
