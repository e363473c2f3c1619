/*
 * Generic supplier interface whose get returns an instance of T.
 */
package unnamed;

public interface InstanceProvider<T> {

  T get();
}
