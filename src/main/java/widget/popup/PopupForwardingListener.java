/*
 * Forwards drag-to-open touches from a view to its popup for one of two host kinds, chosen by the
 * constructor used. Mode 0 serves an action menu item view; mode 1 serves an activity chooser view
 * whose touches come from a given frame layout. getPopup, onForwardingStarted and
 * onForwardingStopped each switch on mode. The ForwardingListener base calls the start hook to
 * open the popup and the stop hook to close it.
 */
package widget.popup;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActivityChooserView;
import androidx.appcompat.widget.ForwardingListener;
import androidx.appcompat.view.menu.ActionMenuInternals;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.ShowableListMenu;
import androidx.appcompat.widget.ActivityChooserInternals;

public final class PopupForwardingListener extends ForwardingListener {

    /**
     * Set only by the constructors, to 0 for an action menu item or 1 for an activity chooser.
     */
    public final int mode;

    public final View view;

    public PopupForwardingListener(ActionMenuItemView view) {
        super(view);
        this.mode = 0;
        this.view = view;
    }

    public PopupForwardingListener(ActivityChooserView view, FrameLayout layout) {
        // The base listener watches the layout, while view keeps the chooser for the hooks.
        super(layout);
        this.mode = 1;
        this.view = view;
    }

    @Override
    public final ShowableListMenu getPopup() {
        switch (mode) {
            case 0:
                ActionMenuItemView view = (ActionMenuItemView) this.view;
                // Yields null when the item has no popup callback or the callback has no popup.
                ActionMenuItemView.PopupCallback data = ActionMenuInternals.popupCallback(view);
                if (data != null) {
                    ShowableListMenu popup = data.getPopup();
                    if (popup != null) {
                        return popup;
                    }
                }
                return null;
            default:
                return ActivityChooserInternals.listPopupWindow((ActivityChooserView) this.view);
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (mode) {
            case 0:
                ActionMenuItemView view = (ActionMenuItemView) this.view;
                MenuBuilder.ItemInvoker invoker = ActionMenuInternals.itemInvoker(view);
                // Forwarding counts as started only if invoking the item opened a popup that is
                // now showing.
                if (invoker != null && invoker.invokeItem(view.getItemData())) {
                    ShowableListMenu popup = getPopup();
                    return popup != null && popup.isShowing();
                }
                return false;
            default:
                ActivityChooserView chooser = (ActivityChooserView) this.view;
                // A popup that is already showing, or a chooser not attached to a window, reports
                // started without opening anything.
                if (chooser.isShowingPopup()) {
                    return true;
                } else if (!ActivityChooserInternals.isAttachedToWindow(chooser)) {
                    return true;
                } else {
                    ActivityChooserInternals.adapter(chooser).getClass();
                    // Attached and not yet showing: the popup needs the data model to show.
                    if (chooser.getDataModel() == null) {
                        throw new IllegalStateException("No data model. Did you call #setDataModel?");
                    }
                    chooser.showPopup();
                    return true;
                }
        }
    }

    @Override
    public final boolean onForwardingStopped() {
        // Mode 1 closes the chooser popup directly; other modes dismiss the item's popup only if
        // one is showing. Both paths report true.
        switch (mode) {
            case 1:
                ((ActivityChooserView) view).dismissPopup();
                return true;
            default:
                ShowableListMenu showablePopup = getPopup();
                if (showablePopup != null && showablePopup.isShowing()) {
                    showablePopup.dismiss();
                }
                return true;
        }
    }
}
