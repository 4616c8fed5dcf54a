package widget.popup;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.ForwardingListener;

/**
 * Forwards drag gestures into a popup. Mode 0 serves an action menu item. Mode 1 serves an
 * activity chooser that listens on the given layout.
 */
public final class PopupForwardingListener extends ForwardingListener {

    public final int mode;

    public final View view;

    public PopupForwardingListener(ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view = view;
    }

    public PopupForwardingListener(ActivityChooserView view, FrameLayout layout) {
        super(layout);
        this.mode = 1;
        this.view = view;
    }

    @Override
    public final ShowablePopup getPopup() {
        switch (mode) {
            case 0:
                ActionMenuItemView view = (ActionMenuItemView) this.view;
                // Without item data or a helper there is no popup, and the null return means no
                // forwarding happens.
                MenuItemData data = view.q;
                if (data != null) {
                    androidx.appcompat.widget.h_2 menuItem = (androidx.appcompat.widget.h_2) data;
                    AnchoredPopupHelper popup = menuItem.a.z;
                    if (popup != null) {
                        return popup.getPopup();
                    }
                }
                return null;
            default:
                return ((ActivityChooserView) this.view).getListPopupWindow();
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (mode) {
            case 0:
                ActionMenuItemView view = (ActionMenuItemView) this.view;
                MenuInvoker invoker = view.o;
                // Forwarding starts only if invoking the item actually left a popup showing.
                if (invoker != null && invoker.invokeItem(view.l)) {
                    ShowablePopup popup = getPopup();
                    return popup != null && popup.isShowing();
                }
                return false;
            default:
                ActivityChooserView chooser = (ActivityChooserView) this.view;
                if (chooser.b()) {
                    return true;
                } else if (!chooser.p) {
                    return true;
                } else {
                    chooser.f.getClass();
                    // Reached only when neither check above lets forwarding start.
                    throw new IllegalStateException("No data model. Did you call #setDataModel?");
                }
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        switch (mode) {
            // Both modes always report the stop as handled. The default mode dismisses the popup
            // only when it is showing.
            case 1:
                ((ActivityChooserView) view).a();
                return true;
            default:
                ShowablePopup showablePopup = getPopup();
                if (showablePopup != null && showablePopup.isShowing()) {
                    showablePopup.dismiss();
                }
                return true;
        }
    }
}
