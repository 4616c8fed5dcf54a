/*
 * Stand-in for SavedStateRegistry.SavedStateProvider as the copied code implements it (a() is
 * saveState()).
 */
package savedstate;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public interface StateProvider extends SavedStateRegistry.SavedStateProvider {
    Bundle a();

    @Override
    default Bundle saveState() {
        return a();
    }
}
