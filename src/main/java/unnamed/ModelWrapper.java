/*
 * Builds a model by parsing a channel over its full size with the given options; close and
 * toString both go through the inherited source.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public class ModelWrapper extends ModelBase implements Closeable {
    static {
        Logger.getLogger(ModelWrapper.class);
    }

    public ModelWrapper(ReadableChannel channel, ModelOptions opts) throws IOException {
        long size = channel.size();
        parse(channel, size, opts);
    }

    @Override
    public void close() throws IOException {
        source.close();
    }

    @Override
    public String toString() {
        return "model(" + source.toString() + ")";
    }
}
