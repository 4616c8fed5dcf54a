/*
 * Stand-in for lifecycle 2.5's SavedStateHandleSupport (not in the served lifecycle 2.4.0):
 * getSavedStateHandlesVM(owner) is the owner's SavedStateHandlesVM.
 */
package androidx.lifecycle;

public final class SavedStateHandleSupport {
    private static final String VIEWMODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private SavedStateHandleSupport() {
    }

    public static SavedStateHandlesVM getSavedStateHandlesVM(ViewModelStoreOwner owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(VIEWMODEL_KEY,
                SavedStateHandlesVM.class);
    }
}
