/*
 * Stand-in for lifecycle 2.5's SavedStateHandlesVM (not in the served lifecycle 2.4.0): the view
 * model that keeps an owner's SavedStateHandles by key.
 */
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SavedStateHandlesVM extends ViewModel {
    public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
}
