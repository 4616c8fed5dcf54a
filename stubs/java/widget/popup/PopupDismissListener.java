/*
 * Stand-in for MenuPopupHelper's internal dismiss listener (AppCompat; the copied
 * widget.popup.AnchoredPopupHelper builds it): when its popup is dismissed, the helper forgets it.
 */
package widget.popup;

import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    private final AnchoredPopupHelper helper;

    public PopupDismissListener(AnchoredPopupHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDismiss() {
        helper.dismiss();
    }
}
