/*
 * Stand-in for Kotlin's collectionSizeOrDefault as the copied code calls it (one argument; the
 * standard library takes the default, 10, as a second one).
 */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable<?> iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
