/*
 * Stand-in for AppCompat's StandardMenuPopup (package-private there), the popup the copied
 * widget.popup.AnchoredPopupHelper builds on small screens: one menu at a time.
 */
package widget.popup;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public final class CompactPopup extends PopupBase {
    public CompactPopup(int horizontalOffset, int verticalOffset, Context context, View anchor, MenuBuilder menu,
                        boolean overflowOnly) {
        super(context, anchor, horizontalOffset, verticalOffset, overflowOnly, androidx.appcompat.R.attr.popupMenuStyle);
        setMenu(menu);
    }
}
