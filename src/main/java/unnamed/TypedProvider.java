/*
 * Names a km2 of T as its own interface, adding no members.
 */
package unnamed;

public interface TypedProvider<T> extends km2<T> {
}
