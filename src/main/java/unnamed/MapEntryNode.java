/*
 * Represents a map entry for an ObjectMap, holding a comparable key, a replaceable value and the
 * owning map. Entries are ordered by key, and equals and hashCode follow the Map.Entry rules, so a
 * node equals any Map.Entry with the same key and value. setValue asks the owner to confirm it is
 * mutable before changing anything.
 */
package unnamed;

import java.util.Map;

public final class MapEntryNode implements Comparable, Map.Entry {
    public final ObjectMap owner;
    public final Comparable key;
    public Object value;

    public MapEntryNode(ObjectMap obj, Map.Entry entry) {
        // The copied entry's key must be Comparable, or this cast throws ClassCastException.
        this(obj, (Comparable) entry.getKey(), entry.getValue());
    }

    public MapEntryNode(ObjectMap obj, Comparable key, Object value) {
        this.owner = obj;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object object) {
        // The mutability check runs before the assignment, so if it throws, the old value is kept.
        ObjectMap.checkMutable(this.owner);
        Object oldValue = this.value;
        this.value = object;
        return oldValue;
    }

    @Override
    public final int compareTo(Object other) {
        // Only another MapEntryNode can be compared, and the comparison uses the keys' compareTo.
        MapEntryNode node = (MapEntryNode) other;
        return ((Comparable) getKey()).compareTo((Comparable) node.getKey());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        if (valuesEqual(this.key, entry.getKey()) && valuesEqual(this.value, entry.getValue())) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int valueHash = 0;
        int keyHash = comparable == null ? 0 : comparable.hashCode();
        Object obj = this.value;
        if (obj != null) {
            valueHash = obj.hashCode();
        }
        // Combines the key and value hashes by XOR, counting null as 0; a key hash of 6 and a
        // value hash of 3 give 5.
        return keyHash ^ valueHash;
    }

    public static boolean valuesEqual(Object obj, Object obj2) {
        return obj == null ? obj2 == null : obj.equals(obj2);
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        int length = keyText.length() + 1;
        String valueCopy = String.valueOf(valueText);
        // The capacity is the key length, plus 1 for "=", plus the value length, so key "a" and
        // value "10" reserve 4 chars for "a=10".
        StringBuilder sb = new StringBuilder(length + valueCopy.length());
        sb.append(keyText);
        sb.append("=");
        sb.append(valueText);
        return sb.toString();
    }
}
