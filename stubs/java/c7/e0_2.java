/*
 * Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener as the copied code implements it
 * (b(view, insets, initialPadding) = onApplyWindowInsets, with the copy's insets and padding
 * types).
 */
package c7;

import android.view.View;

import androidx.recyclerview.widget.k0_2;

import t0.f2_2;

public interface e0_2 {
    f2_2 b(View view, f2_2 insets, k0_2 initialPadding);
}
