/*
 * Builds and shows a menu popup anchored to a view, choosing its form by screen size. On first
 * use, getPopup creates the popup: StandardPopup when the display's smallest side reaches
 * appcompat's cascading-menu width, CompactPopup otherwise. It then copies the menu, anchor,
 * callback, modal flag and gravity into it. Later changes to those fields do not reach the popup
 * until dismiss clears it. showAt can position the popup at given coordinates; dismiss drops the
 * popup and notifies the user's listener.
 */
package widget.popup;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.core.view.ViewCompat;

public class AnchoredPopupHelper {

    public View anchorView;

    public final Context context;

    public final boolean forceOverflow;

    public final int horizontalOffset;
    public boolean modal;
    public final MenuBuilder menu;

    public PopupWindow.OnDismissListener userDismissListener;
    public int gravity = Gravity.START;

    /**
     * Created in the constructor and given this helper, so every popup built here reports its
     * dismissal through the same listener.
     */
    public final PopupDismissListener popupDismissListener;

    public PopupBase popup;
    public PopupMenuCallback callback;
    public final int verticalOffset;

    public AnchoredPopupHelper(Context context, MenuBuilder menu, View anchorView, boolean forceOverflow,
                               int horizontalOffset) {
        // Delegates with a vertical offset of 0.
        this(horizontalOffset, 0, context, anchorView, menu, forceOverflow);
    }

    public AnchoredPopupHelper(int horizontalOffset, int verticalOffset, Context context, View anchorView,
                               MenuBuilder menu, boolean forceOverflow) {
        this.popupDismissListener = new PopupDismissListener(this);
        this.context = context;
        this.menu = menu;
        this.anchorView = anchorView;
        this.forceOverflow = forceOverflow;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
    }

    public final PopupBase getPopup() {
        if (popup == null) {
            final Context context = this.context;
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point realSize = new Point();
            DisplayUtils.getRealSize(display, realSize);

            final boolean isLargeScreen;
            // Comparing the smallest side keeps the choice the same in both orientations; a
            // 1080x2400 display compares 1080 against the dimension in pixels.
            isLargeScreen = Math.min(realSize.x, realSize.y) >=
                    context.getResources().getDimensionPixelSize(androidx.appcompat.R.dimen.abc_cascading_menus_min_smallest_width);
            PopupBase popup;
            if (isLargeScreen) {
                popup = new StandardPopup(this.context, this.anchorView, this.horizontalOffset,
                        this.verticalOffset, this.forceOverflow);
            } else {
                final Context context2 = this.context;
                popup = new CompactPopup(this.horizontalOffset, this.verticalOffset, context2,
                        this.anchorView, this.menu, this.forceOverflow);

            }
            // Configuration is copied only here, at creation, so the fields must be set before the
            // first show.
            popup.setMenu(menu);
            popup.setOnDismissListener(this.popupDismissListener);
            popup.setAnchorView(this.anchorView);
            popup.setCallback(this.callback);
            popup.setModal(this.modal);
            popup.setGravity(this.gravity);
            this.popup = popup;
        }
        return popup;
    }

    public final boolean isShowing() {
        // Reads the field without calling getPopup, so checking does not create a popup.
        ShowableListMenu popup = this.popup;
        return popup != null && popup.isShowing();
    }

    public final void showAt(int x, int y, boolean useCoordinates, boolean overlapAnchor) {
        PopupBase popup = this.getPopup();
        popup.setOverlapAnchor(overlapAnchor);
        if (useCoordinates) {
            int gravity = this.gravity;
            View anchor = this.anchorView;
            int horizontalGravity =
                    Gravity.getAbsoluteGravity(gravity,
                            ViewCompat.getLayoutDirection(anchor)) & Gravity.HORIZONTAL_GRAVITY_MASK;

            // Gravity is resolved against the anchor's layout direction first. With right gravity,
            // x moves left by the anchor width: x=300 on a 100 px anchor becomes an offset of 200.
            if (horizontalGravity == Gravity.RIGHT) {
                x -= this.anchorView.getWidth();
            }
            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            // The epicenter is a 48 dp square centered on (x, y). At density 2.0 the slop is 48
            // px, so the bounds run from x-48 to x+48.
            float factor = this.context.getResources().getDisplayMetrics().density;
            int slop = (int) ((48.0F * factor) / 2.0F);
            popup.epicenterBounds = new Rect(x - slop, y - slop, x + slop, y + slop);
        }
        popup.show();
    }

    public void dismiss() {
        // Clearing the popup first means the next getPopup builds a new one from the current
        // settings.
        this.popup = null;
        if (this.userDismissListener != null) {
            PopupWindow.OnDismissListener listener = this.userDismissListener;
            listener.onDismiss();
        }
    }

}
