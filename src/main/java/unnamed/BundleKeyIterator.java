/*
 * Read-only iterator over the string keys of the map that zzam.a returns for the given zzam. The
 * key iterator is taken once at construction, and remove always throws
 * UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzam;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final zzam bundle;
    public Iterator<String> keyIterator;

    public BundleKeyIterator(zzam bundle) {
        this.bundle = bundle;
        keyIterator = zzam.a(this.bundle).keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return keyIterator.hasNext();
    }

    @Override
    public final Object next() {
        return keyIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}
