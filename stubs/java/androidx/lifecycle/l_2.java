/*
 * Stand-in for lifecycle 2.5's SavedStateHandleSupport (not in the served lifecycle 2.4.0; the
 * copied code names it l_2): c(owner) is the owner's SavedStateHandlesVM (o0_2).
 */
package androidx.lifecycle;

public final class l_2 {
    private static final String VIEWMODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private l_2() {
    }

    public static o0_2 c(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(VIEWMODEL_KEY, o0_2.class);
    }
}
