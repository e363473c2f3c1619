/*
 * Iterates the bytes of a ByteStringConcat as one sequence by walking its chunks through a
 * ChunkIterator and reading each chunk's own ByteIterator in turn.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class NestedByteIterator extends ByteIteratorBase {

    public final ByteStringConcat source;

    public final ChunkIterator sourceIterator;

    /**
     * Null once the chunks are used up, which is what hasNext tests.
     */
    public ByteIterator current;

    public NestedByteIterator(ByteStringConcat source) {
        this.source = source;
        sourceIterator = new ChunkIterator(source, null);
        current = advance();
    }

    public final ByteIterator advance() {
        return sourceIterator.hasNext() ? sourceIterator.next().iterator() : null;
    }

    @Override
    public final boolean hasNext() {
        return current != null;
    }

    @Override
    public final byte nextByte() {
        if (current == null) {
            throw new NoSuchElementException();
        } else {
            byte b = current.nextByte();
            // Advancing right after a chunk's last byte, not on the next call, lets hasNext just
            // test current for null.
            if (!current.hasNext()) {
                current = advance();
            }
            return b;
        }
    }
}
