/*
 * Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener as the copied app.billing and
 * app.integration code implements it (with the copy's insets and padding types).
 */
package insets;

import android.view.View;

import androidx.recyclerview.widget.k0_2;

import viewcompat.WindowInsetsWrapper;

public interface ApplyInsetsListener {
    WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets, k0_2 initialPadding);
}
