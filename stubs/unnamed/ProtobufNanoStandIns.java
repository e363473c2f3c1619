// Stand-ins for the copy of protobuf-nano that Play services bundles (not served under these
// names), as its pieces in src/main/java/unnamed/ (LiteMessage, ExtendableMessage, ClientRequest,
// FieldCopier) use them: the wire writer CodedOutput (and LiteCodedOutput's size of an embedded
// lite message), the extension list Extension, MessageFormatter, EmptyArrays, and ClientRequest's
// field types (Option, Status, SourceInfo; Payload and Meta are lite messages). Only the members
// those files call.
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Writes the protobuf wire format into a byte array; without an array it only counts bytes. */
class CodedOutput implements FieldWriter {
    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutput(byte[] buffer, int offset, int limit) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = limit;
    }

    static CodedOutput newInstance(byte[] buffer, int offset, int length) {
        return new CodedOutput(buffer, offset, offset + length);
    }

    static CodedOutput counter() {
        return new CodedOutput(null, 0, 0);
    }

    int position() {
        return position;
    }

    /** Checks that the array was filled exactly. */
    void finish() {
        if (position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }

    /**
     * Writes are not checked against the limit: the byte goes into the array if the array is long
     * enough, and the position advances either way. protobuf-nano's CodedOutputByteBufferNano
     * instead throws its OutOfSpaceException once the position reaches the limit. With no array,
     * as from counter(), only the position moves.
     */
    void writeRawByte(int value) {
        if (buffer != null) {
            buffer[position] = (byte) value;
        }
        position++;
    }

    void writeRawBytes(byte[] bytes) {
        for (byte b : bytes) {
            writeRawByte(b);
        }
    }

    void writeRawVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            writeRawByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    private void writeRawLittleEndian(long value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            writeRawByte((int) (value >>> (8 * i)));
        }
    }

    void writeTag(int number, int wireType) {
        writeRawVarint((number << 3) | wireType);
    }

    void writeString(int number, String value) {
        writeTag(number, 2);
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeRawVarint(bytes.length);
        writeRawBytes(bytes);
    }

    /** Negative values take ten bytes, as int32 fields do. */
    void writeInt32(int number, int value) {
        writeTag(number, 0);
        writeRawVarint(value);
    }

    void writeMessage(int number, LiteMessage message) throws IOException {
        writeTag(number, 2);
        writeRawVarint(message.getCachedSize());
        message.writeTo(this);
    }

    void writeLiteMessage(int number, MutableMessage message) {
        writeTag(number, 2);
        writeRawVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    @Override
    public void write(int tag, Object value) {
        writeRawVarint(tag);
        switch (tag & 7) {
            case 0:
                writeRawVarint((Long) value);
                break;
            case 1:
                writeRawLittleEndian((Long) value, 8);
                break;
            case 2:
                ByteStringNode bytes = (ByteStringNode) value;
                writeRawVarint(bytes.size());
                for (ByteIterator it = bytes.iterator(); it.hasNext(); ) {
                    writeRawByte(it.nextByte());
                }
                break;
            case 3:
                ((UnknownFieldSet) value).writeTo(this);
                writeRawVarint((tag & ~7) | 4);
                break;
            default:
                writeRawLittleEndian((Integer) value, 4);
                break;
        }
    }

    static int computeStringSize(int number, String value) {
        CodedOutput counter = counter();
        counter.writeString(number, value);
        return counter.position;
    }

    static int computeStringSizeNoTag(String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        CodedOutput counter = counter();
        counter.writeRawVarint(length);
        return counter.position + length;
    }

    static int computeInt32Size(int number, int value) {
        CodedOutput counter = counter();
        counter.writeInt32(number, value);
        return counter.position;
    }

    static int computeMessageSize(int number, LiteMessage message) {
        return computeLengthDelimitedSize(number, message.getCachedSize());
    }

    static int computeLengthDelimitedSize(int number, int size) {
        CodedOutput counter = counter();
        counter.writeTag(number, 2);
        counter.writeRawVarint(size);
        return counter.position + size;
    }
}

final class LiteCodedOutput {
    static int computeMessageSize(int number, MutableMessage message) {
        return CodedOutput.computeLengthDelimitedSize(number, message.getSerializedSize());
    }
}

/** The extension fields of a message, each kept as its tag and encoded bytes. */
final class Extension implements Cloneable {
    private final List<Entry> entries = new ArrayList<>();

    int size() {
        return entries.size();
    }

    Entry get(int index) {
        return entries.get(index);
    }

    @Override
    public Extension clone() {
        Extension copy = new Extension();
        copy.entries.addAll(entries);
        return copy;
    }

    static final class Entry {
        private final int tag;
        private final byte[] bytes;

        Entry(int tag, byte[] bytes) {
            this.tag = tag;
            this.bytes = bytes;
        }

        void writeTo(CodedOutput output) {
            output.writeRawVarint(tag);
            output.writeRawBytes(bytes);
        }

        int computeSize() {
            CodedOutput counter = CodedOutput.counter();
            writeTo(counter);
            return counter.position();
        }
    }
}

final class MessageFormatter {
    /** The message's class name and its public instance fields, one "name: value" a line. */
    static String format(LiteMessage message) {
        StringBuilder text = new StringBuilder(message.getClass().getSimpleName());
        for (Field field : message.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            try {
                text.append('\n').append(field.getName()).append(": ").append(field.get(message));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return text.toString();
    }
}

final class EmptyArrays {
    static final String[] EMPTY_STRING_ARRAY = new String[0];
}

class Option extends LiteMessage {
    static Option[] emptyArray() {
        return new Option[0];
    }
}

class Status extends LiteMessage {
}

/** An enum value of a message, written as its number. */
interface SourceInfo {
    int getNumber();
}

class Payload extends MutableMessage {
}

class Meta extends MutableMessage {
}
