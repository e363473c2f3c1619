/*
 * Closeable channel interface for reading into ByteBuffers, mapping a region by offset and length,
 * querying size and position, and truncating.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;

public interface ReadableChannel extends Closeable {
    @Override
    void close() throws IOException;

    ByteBuffer map(long offset, long length) throws IOException;

    long position() throws IOException;

    int read(ByteBuffer byteBuffer) throws IOException;

    long size() throws IOException;

    void truncate(long size) throws IOException;
}
