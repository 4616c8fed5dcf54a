/*
 * Helper of the copied Material code: sets a FloatingActionButton's background the way its own
 * shadow delegate does (the View's setBackgroundDrawable, which the button overrides to refuse
 * outside callers), through the button's accessor for it.
 */
package com.google.android.material.floatingactionbutton;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

public final class FabInternals {
    private FabInternals() {
    }

    public static void setBackgroundDrawable(FloatingActionButton button, Drawable drawable) {
        for (Method method : FloatingActionButton.class.getDeclaredMethods()) {
            Class<?>[] parameters = method.getParameterTypes();
            if (method.isSynthetic() && parameters.length == 2 && parameters[0] == FloatingActionButton.class
                    && parameters[1] == Drawable.class) {
                try {
                    method.setAccessible(true);
                    method.invoke(null, button, drawable);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("FloatingActionButton has no background accessor");
    }
}
