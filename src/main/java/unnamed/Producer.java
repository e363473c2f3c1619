/*
 * Generic supplier interface whose produce returns a value of type V.
 */
package unnamed;

public interface Producer<V> {
    V produce();
}
