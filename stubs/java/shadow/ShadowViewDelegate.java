/*
 * Stand-in for Material's ShadowViewDelegate as the copied app.integration.PolymorphicHandler
 * implements it (only setBackgroundDrawable).
 */
package shadow;

import android.graphics.drawable.Drawable;

public interface ShadowViewDelegate {
    void setBackgroundDrawable(Drawable drawable);
}
