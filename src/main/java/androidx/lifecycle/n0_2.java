package androidx.lifecycle;

import android.os.Bundle;

import java.util.Iterator;
import java.util.Map;

import base.LazyValue;
import checks.CheckUtilsKt;
import savedstate.StateProvider;
import androidx.savedstate.SavedStateRegistry;

public final class n0_2 implements StateProvider {
    public final LazyValue d;
    public final SavedStateRegistry a;
    public Bundle c;
    public boolean b;

    public n0_2(SavedStateRegistry savedStateRegistry, ViewModelStoreOwner viewModelStoreOwner) {
        CheckUtilsKt.checkParameterNotNull(savedStateRegistry, "savedStateRegistry");
        CheckUtilsKt.checkParameterNotNull(viewModelStoreOwner, "viewModelStoreOwner");
        this.a = savedStateRegistry;
        // The o0_2 lookup through the owner is deferred until a() first reads d.
        this.d = new LazyValue(new m0_2(viewModelStoreOwner, 0));
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        Bundle bundle2 = this.c;
        // Restored state that has not been handed out yet is carried over. A live entry with the
        // same key replaces it, because putBundle runs after putAll.
        if (bundle2 != null) {
            bundle.putAll(bundle2);
        }
        Iterator it = ((o0_2) this.d.getValue()).d.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            Bundle state = ((SavedStateHandle) entry.getValue()).savedStateProvider().saveState();
            // Empty states are left out of the saved bundle.
            if (!CheckUtilsKt.areEqual(state, Bundle.EMPTY)) {
                bundle.putBundle(key, state);
            }
        }
        // b is cleared on every save.
        this.b = false;
        return bundle;
    }
}
