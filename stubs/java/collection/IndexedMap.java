/*
 * Stand-in for androidx.collection's ArrayMap as the copied app.events.ClientFilterState uses it:
 * an ArrayMap whose entry count is also readable as the field size (ArrayMap keeps it in a
 * package-private field).
 */
package collection;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public class IndexedMap<K, V> extends ArrayMap<K, V> implements IndexedMapBase<K, V> {
    public int size;

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        size = super.size();
        return previous;
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> map) {
        super.putAll(map);
        size = super.size();
    }

    @Override
    public V removeAt(int index) {
        V removed = super.removeAt(index);
        size = super.size();
        return removed;
    }

    @Override
    public void clear() {
        super.clear();
        size = 0;
    }
}
