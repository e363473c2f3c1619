/*
 * Iterates the strings of a StringSet by delegating to an iterator over StringSet.getValues, and
 * refuses removal.
 */
package unnamed;

import java.util.Iterator;

public final class StringSetIterator implements Iterator {

    public final StringSet owner;
    public Iterator<String> iterator;

    public StringSetIterator(StringSet set) {
        this.owner = set;
        this.iterator = StringSet.getValues(this.owner).iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        // Always throws, so the owner's values cannot be changed through this iterator.
        throw new UnsupportedOperationException();
    }
}
