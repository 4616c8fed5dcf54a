/*
 * Helper of the copied widget.popup code: an ActionMenuItemView's popup callback and item invoker,
 * which AppCompat keeps package-private.
 */
package androidx.appcompat.view.menu;

public final class ActionMenuInternals {
    private ActionMenuInternals() {
    }

    public static ActionMenuItemView.PopupCallback popupCallback(ActionMenuItemView view) {
        return view.mPopupCallback;
    }

    public static MenuBuilder.ItemInvoker itemInvoker(ActionMenuItemView view) {
        return view.mItemInvoker;
    }
}
