/*
 * getSource throws NullPointerException on every call, because its body executes throw null.
 */
package unnamed;

public class Source {
    public SourceData getSource() {
        throw null;
    }
}
