package unnamed;

import java.util.Collections;
import java.util.function.Function;

/**
 * Custom type converter that encloses a single instance within a List instance.
 */
public final class ListWrapFunction implements Function {

    public static final Function instance = new ListWrapFunction();

    @Override
    public final Object apply(Object from) {
        // The argument must be a Source, or a ClassCastException is thrown. The returned list is
        // immutable.
        return Collections.singletonList(SourceConverter.convert((Source) from));
    }
}
