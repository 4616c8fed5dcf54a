/*
 * Builds the Bundle that the SavedStateRegistry stores for this owner: it starts from any
 * previously restored bundle and adds the saved state of each SavedStateHandle kept in the owner's
 * SavedStateHandlesVM, under that handle's key. The view model is reached through a Lazy built on
 * a kind 0 NoArgLambda.
 */
package androidx.lifecycle;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import checks.CheckUtilsKt;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

public final class SavedStateHandlesProvider implements SavedStateProvider {
    public final Lazy viewModel;
    public final SavedStateRegistry savedStateRegistry;
    public Bundle restoredState;
    public boolean b;

    public SavedStateHandlesProvider(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        CheckUtilsKt.checkParameterNotNull(savedStateRegistry, "savedStateRegistry");
        CheckUtilsKt.checkParameterNotNull(viewModelStoreOwner, "viewModelStoreOwner");
        this.savedStateRegistry = savedStateRegistry;
        // The SavedStateHandlesVM lookup through the owner is deferred until saveState() first reads
        // viewModel.
        this.viewModel = LazyKt.lazy(new NoArgLambda(viewModelStoreOwner, 0));
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.restoredState;
        if (bundle2 != null) {
            // Restored entries go in first, so a live handle with the same key overwrites its old
            // saved state.
            bundle.putAll(bundle2);
        }
        // The iteration follows the handles map of the view model, so only handles it still holds
        // are saved.
        Iterator it = ((SavedStateHandlesVM) this.viewModel.getValue()).handles.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Empty states are left out of the saved bundle.
            if (!CheckUtilsKt.areEqual(state, Bundle.EMPTY)) {
                bundle.putBundle(key, state);
            }
        }
        this.b = false;
        return bundle;
    }
}
