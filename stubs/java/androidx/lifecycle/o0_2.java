/*
 * Stand-in for lifecycle 2.5's SavedStateHandlesVM (not in the served lifecycle 2.4.0; the copied
 * code names it o0_2): the view model that keeps an owner's SavedStateHandles by key, in d.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class o0_2 extends ViewModel {
    public final Map<String, SavedStateHandle> d = new LinkedHashMap<>();
}
