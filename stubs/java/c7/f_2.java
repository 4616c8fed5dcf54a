/*
 * Stand-in for Material's ShadowViewDelegate as the copied code implements it (e(drawable) =
 * setBackgroundDrawable).
 */
package c7;

import android.graphics.drawable.Drawable;

public interface f_2 {
    void e(Drawable drawable);
}
