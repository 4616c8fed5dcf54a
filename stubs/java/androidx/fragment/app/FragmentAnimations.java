/*
 * Helper of the copied app.billing code: a fragment's running exit animation (the view animating
 * away and the animator), which the fragment library keeps package-private.
 */
package androidx.fragment.app;

import android.animation.Animator;
import android.view.View;

public final class FragmentAnimations {
    private FragmentAnimations() {
    }

    public static View getAnimatingAway(Fragment fragment) {
        return fragment.getAnimatingAway();
    }

    public static void setAnimatingAway(Fragment fragment, View view) {
        fragment.setAnimatingAway(view);
    }

    public static void setAnimator(Fragment fragment, Animator animator) {
        fragment.setAnimator(animator);
    }
}
