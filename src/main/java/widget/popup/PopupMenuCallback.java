/*
 * Callback that a popup reports to when its menu closes or a submenu is asked to open.
 */
package widget.popup;

import androidx.appcompat.view.menu.MenuBuilder;

public interface PopupMenuCallback {
    void onCloseMenu(MenuBuilder menuModel, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenuBuilder);
}
