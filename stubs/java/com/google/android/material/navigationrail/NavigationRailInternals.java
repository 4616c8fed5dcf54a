/*
 * Helper of the copied Material code: a NavigationRailView's explicit top and bottom system window
 * padding settings (null when not set), which Material keeps private.
 */
package com.google.android.material.navigationrail;

import java.lang.reflect.Field;

public final class NavigationRailInternals {
    private NavigationRailInternals() {
    }

    public static Boolean paddingTop(NavigationRailView view) {
        return read(view, "paddingTopSystemWindowInsets");
    }

    public static Boolean paddingBottom(NavigationRailView view) {
        return read(view, "paddingBottomSystemWindowInsets");
    }

    private static Boolean read(NavigationRailView view, String name) {
        try {
            Field field = NavigationRailView.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Boolean) field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("NavigationRailView has no " + name, e);
        }
    }
}
