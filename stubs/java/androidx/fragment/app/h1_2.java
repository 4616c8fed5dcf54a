/*
 * Stand-in for the fragment library's SpecialEffectsController.Operation as the copied app.billing
 * code calls it (a() = cancel(), package-private there): wraps an operation.
 */
package androidx.fragment.app;

public final class h1_2 {
    private final SpecialEffectsController.Operation operation;

    h1_2(SpecialEffectsController.Operation operation) {
        this.operation = operation;
    }

    public void a() {
        operation.cancel();
    }
}
