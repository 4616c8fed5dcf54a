/*
 * Stand-in for Kotlin's lazy { } (SynchronizedLazyImpl) as the copied code builds it: the value is
 * computed by the initializer on the first getValue(), once.
 */
package base;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyValue {
    private final Lazy<Object> lazy;

    public LazyValue(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer::invoke);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
