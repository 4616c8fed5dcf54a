/*
 * Stand-in for lifecycle-common's Lifecycling internals (private there) as the copied
 * androidx.lifecycle.ObserverWithState calls them: callbackCache = the cache of each observer
 * class's kind, classToAdapters = the generated-adapter constructors of each class,
 * getObserverConstructorType(class) = its kind (GENERATED_CALLBACK when it has a generated adapter,
 * REFLECTIVE_CALLBACK otherwise), createGeneratedAdapter(constructor, observer) = a new generated
 * adapter.
 */
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LifecyclingInternals {
    public static final int REFLECTIVE_CALLBACK = 1;
    public static final int GENERATED_CALLBACK = 2;

    public static final HashMap<Class<?>, Integer> callbackCache = new HashMap<>();
    public static final Map<Class<?>, List<Constructor<? extends GeneratedAdapter>>> classToAdapters = new HashMap<>();

    private LifecyclingInternals() {
    }

    public static synchronized int getObserverConstructorType(Class<?> klass) {
        Integer kind = callbackCache.get(klass);
        // Only the class's own adapter is looked for, so one whose adapter belongs to a superclass
        // counts as reflective here, unlike Lifecycling.
        if (kind == null) {
            Constructor<? extends GeneratedAdapter> constructor = generatedConstructor(klass);
            if (constructor != null) {
                classToAdapters.put(klass, Collections.singletonList(constructor));
                kind = GENERATED_CALLBACK;
            } else {
                kind = REFLECTIVE_CALLBACK;
            }
            callbackCache.put(klass, kind);
        }
        return kind;
    }

    public static GeneratedAdapter createGeneratedAdapter(Constructor<? extends GeneratedAdapter> constructor,
                                                          Object observer) {
        try {
            return constructor.newInstance(observer);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        }
    }

    @SuppressWarnings("unchecked")
    private static Constructor<? extends GeneratedAdapter> generatedConstructor(Class<?> klass) {
        Package aPackage = klass.getPackage();
        String name = klass.getCanonicalName();
        if (name == null) {
            return null;
        }
        String packageName = aPackage != null ? aPackage.getName() : "";
        String simpleName = packageName.isEmpty() ? name : name.substring(packageName.length() + 1);
        String adapterName = Lifecycling.getAdapterName(simpleName);
        try {
            Class<?> adapter = Class.forName(packageName.isEmpty() ? adapterName : packageName + "." + adapterName);
            return (Constructor<? extends GeneratedAdapter>) adapter.getDeclaredConstructor(klass);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
