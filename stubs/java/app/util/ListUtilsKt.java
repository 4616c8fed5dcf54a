/*
 * Stand-in for the Paytm SDK's debug flag (the code reads it as app.util.ListUtilsKt.debuggable):
 * true when the app is debuggable, set by the SDK code when a payment starts.
 */
package app.util;

public final class ListUtilsKt {
    public static volatile boolean debuggable;

    private ListUtilsKt() {
    }
}
