/*
 * Stand-in for lifecycle 2.5's CreationExtras (not in the served lifecycle 2.4.0; the copied
 * androidx.lifecycle.OneArgLambda takes it as viewmodel.InitializerExtras): what a view model
 * factory is given besides the class, by key.
 */
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class InitializerExtras {
    /**
     * Keys are strings here; CreationExtras looks values up by typed Key objects.
     */
    public final Map<String, Object> map = new LinkedHashMap<>();
}
