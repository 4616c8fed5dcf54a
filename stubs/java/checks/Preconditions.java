/*
 * Stand-in for Gson's $Gson$Preconditions as the type helpers copied into app.util.AppUtils call
 * it: checkArgument throws IllegalArgumentException when the condition is false.
 */
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
