package widget.popup;

/**
 * Receives close events from a menu and open requests for its submenus.
 */
public interface PopupMenuCallback {
    void onCloseMenu(MenuModel menuModel, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenuBuilder);
}
