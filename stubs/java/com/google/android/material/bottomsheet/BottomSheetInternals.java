/*
 * Helper of the copied app.billing code: a BottomSheetBehavior's window-inset state, which Material
 * keeps private (the insets, which sides take system window padding or margins, and the peek
 * height update that follows them).
 */
package com.google.android.material.bottomsheet;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class BottomSheetInternals {
    private BottomSheetInternals() {
    }

    public static boolean is(Object behavior, String field) {
        try {
            return field(field).getBoolean(behavior);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int get(Object behavior, String field) {
        try {
            return field(field).getInt(behavior);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object behavior, String field, int value) {
        try {
            field(field).setInt(behavior, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void updatePeekHeight(Object behavior) {
        try {
            Method method = BottomSheetBehavior.class.getDeclaredMethod("updatePeekHeight", boolean.class);
            method.setAccessible(true);
            method.invoke(behavior, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException("BottomSheetBehavior has no " + name, e);
        }
    }
}
