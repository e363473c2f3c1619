/*
 * Read access to an enabled flag, a double value, a long min, a String max and a long initial
 * value.
 */
package unnamed;

public interface ValueSource {

  boolean isEnabled();

  double getValue();

  long getMin();

  String getMax();

  long getInitialValue();

}
