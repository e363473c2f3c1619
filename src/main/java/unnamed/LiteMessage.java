/*
 * Base for small messages. Subclasses override computeSerializedSize and writeTo; toByteArray
 * sizes a buffer from the first and fills it with the second.
 */
package unnamed;

import java.io.IOException;

/**
 * Base class for light-weight protos.
 */
public class LiteMessage {
    public volatile int cachedSize = -1;

    public void writeTo(CodedOutput output) throws IOException {
    }

    public final int getCachedSize() {
        // Recomputes and stores the size on each call, so it matches the current fields; the base
        // class reports 0.
        this.cachedSize = computeSerializedSize();
        return this.cachedSize;
    }

    public int computeSerializedSize() {
        return 0;
    }

    @Override
    public String toString() {
        return MessageFormatter.format(this);
    }

    public static final byte[] toByteArray(LiteMessage message) {
        // The buffer is exactly the size that was computed, so writeTo must write that many bytes.
        byte[] bArr = new byte[message.getCachedSize()];
        int length = bArr.length;
        try {
            CodedOutput output = CodedOutput.newInstance(bArr, 0, length);
            message.writeTo(output);
            output.finish();
            return bArr;
        } catch (IOException e) {
            // The IOException is rethrown unchecked because the target is an in-memory array.
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }

    public LiteMessage cloneMessage() throws CloneNotSupportedException {
        // Shallow copy through Object.clone. It throws CloneNotSupportedException unless a
        // subclass implements Cloneable.
        return (LiteMessage) super.clone();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return cloneMessage();
    }
}
