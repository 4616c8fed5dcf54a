/*
 * Stand-in for AppCompat's display helper as the copied widget.popup code calls it:
 * getRealSize(display, size) fills size with the display's real size.
 */
package widget.popup;

import android.graphics.Point;
import android.view.Display;

public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static void getRealSize(Display display, Point size) {
        display.getRealSize(size);
    }
}
