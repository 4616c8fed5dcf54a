/*
 * Stand-in for AndroidX core's OnApplyWindowInsetsListener as the copied Material code implements
 * it (f(view, insets) = onApplyWindowInsets, with the insets wrapped as t0.f2_2); asListener()
 * makes it one.
 */
package t0;

import androidx.core.view.OnApplyWindowInsetsListener;

public interface b0_2 {
    f2_2 f(android.view.View view, f2_2 insets);

    default OnApplyWindowInsetsListener asListener() {
        return (view, insets) -> f(view, new f2_2(insets)).unwrap();
    }
}
