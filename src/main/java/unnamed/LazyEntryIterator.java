/*
 * Iterates over map entries and returns each entry whose value is a LazyField wrapped in a
 * FieldEntry, with all other entries returned as they are; hasNext and remove go straight to the
 * underlying iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class LazyEntryIterator<K> implements Iterator {
    public Iterator<Map.Entry<K, Object>> iterator;

    public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
        this.iterator = iterator;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        Map.Entry entry = this.iterator.next();
        return entry.getValue() instanceof LazyField ? new FieldEntry<>(entry, null) : entry;
    }

    @Override
    public final void remove() {
        this.iterator.remove();
    }
}
