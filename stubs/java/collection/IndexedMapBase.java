/*
 * Stand-in for androidx.collection's SimpleArrayMap as the copied app.events.ClientFilterState
 * uses it (getOrDefault and put).
 */
package collection;

public interface IndexedMapBase<K, V> {
    V getOrDefault(Object key, V defaultValue);

    V put(K key, V value);
}
