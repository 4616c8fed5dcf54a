/*
 * Stand-in for AppCompat's CascadingMenuPopup (package-private there), the popup the copied
 * widget.popup.AnchoredPopupHelper builds on large screens: the menu, with submenus beside it.
 */
package widget.popup;

import android.content.Context;
import android.view.View;

public final class StandardPopup extends PopupBase {
    public StandardPopup(Context context, View anchor, int horizontalOffset, int verticalOffset, boolean overflowOnly) {
        super(context, anchor, horizontalOffset, verticalOffset, overflowOnly, androidx.appcompat.R.attr.popupMenuStyle);
    }
}
