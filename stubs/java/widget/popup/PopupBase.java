/*
 * Stand-in for AppCompat's MenuPopup (package-private there), the base of the menu popups the
 * copied widget.popup.AnchoredPopupHelper builds: it collects the menu, anchor, callback and
 * placement, and shows the menu through AppCompat's public MenuPopupHelper.
 */
package widget.popup;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.ShowableListMenu;

public abstract class PopupBase implements ShowableListMenu {
    public Rect epicenterBounds;

    private final Context context;
    private final boolean overflowOnly;
    private final int styleAttr;
    private MenuBuilder menu;
    private View anchor;
    private PopupWindow.OnDismissListener dismissListener;
    private PopupMenuCallback callback;
    private boolean overlapAnchor;
    private int gravity;
    private int horizontalOffset;
    private int verticalOffset;
    private MenuPopupHelper helper;

    protected PopupBase(Context context, View anchor, int horizontalOffset, int verticalOffset, boolean overflowOnly,
                        int styleAttr) {
        this.context = context;
        this.anchor = anchor;
        this.horizontalOffset = horizontalOffset;
        this.verticalOffset = verticalOffset;
        this.overflowOnly = overflowOnly;
        this.styleAttr = styleAttr;
    }

    public void setMenu(MenuBuilder menu) {
        this.menu = menu;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    public void setCallback(PopupMenuCallback callback) {
        this.callback = callback;
    }

    public void setModal(boolean modal) {
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setOverlapAnchor(boolean overlapAnchor) {
        this.overlapAnchor = overlapAnchor;
    }

    public void setHorizontalOffset(int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    @Override
    public void show() {
        if (isShowing() || menu == null || anchor == null) {
            return;
        }
        // MenuPopupHelper picks a cascading or a single-list popup from the display width, so both
        // subclasses show alike, unlike AppCompat's two classes.
        helper = new MenuPopupHelper(context, menu, anchor, overflowOnly, styleAttr, 0);
        helper.setGravity(gravity);
        helper.setOnDismissListener(dismissListener);
        if (callback != null) {
            PopupMenuCallback target = callback;
            helper.setPresenterCallback(new MenuPresenter.Callback() {
                @Override
                public void onCloseMenu(MenuBuilder closed, boolean allMenusAreClosing) {
                    target.onCloseMenu(closed, allMenusAreClosing);
                }

                @Override
                public boolean onOpenSubMenu(MenuBuilder subMenu) {
                    return target.onOpenSubMenu(subMenu);
                }
            });
        }
        helper.show(horizontalOffset, overlapAnchor ? verticalOffset - anchor.getHeight() : verticalOffset);
    }

    @Override
    public void dismiss() {
        if (helper != null) {
            helper.dismiss();
        }
    }

    @Override
    public boolean isShowing() {
        return helper != null && helper.isShowing();
    }

    @Override
    public ListView getListView() {
        ShowableListMenu shown = helper == null ? null : helper.getPopup();
        return shown == null ? null : shown.getListView();
    }
}
