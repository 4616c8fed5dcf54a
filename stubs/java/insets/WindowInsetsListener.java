/*
 * Stand-in for AndroidX core's OnApplyWindowInsetsListener as the copied Material code implements
 * it (with the insets wrapped as viewcompat.WindowInsetsWrapper); asListener() makes it one.
 */
package insets;

import androidx.core.view.OnApplyWindowInsetsListener;

import viewcompat.WindowInsetsWrapper;

public interface WindowInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(android.view.View view, WindowInsetsWrapper insets);

    default OnApplyWindowInsetsListener asListener() {
        return (view, insets) -> onApplyWindowInsets(view, new WindowInsetsWrapper(insets)).unwrap();
    }
}
