// Stand-ins for the copies of protobuf-lite that Play services bundles (not served under these
// names), as its pieces in src/main/java/unnamed/ use them: messages and their unknown fields
// (MutableMessage, UnknownFieldSet, the two schema bases, Writer and FieldWriter), byte strings
// and ropes (ByteStringNode, ByteStringConcat, ChunkIterator, ByteIterator), UTF-8 helpers
// (Utf8ProcessorBase, Utf8Utils, Utf8Chars) and their exceptions, and smaller pieces (lg2's method
// numbers, Model, Mapper, LazyField, FieldEntry, ObjectMap, StringSet). Only the members those
// files call.
package unnamed;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/** A message: its unknown fields, their size and their writing. */
class MutableMessage {
    UnknownFieldSet unknownFields = UnknownFieldSet.getDefaultInstance();

    int getSerializedSize() {
        return unknownFields.getSerializedSize();
    }

    void writeTo(Writer writer) {
        unknownFields.writeTo(writer);
    }
}

/**
 * Writes one field: the tag's low three bits give the wire type of the value (0 varint and 1
 * fixed64 as Long, 2 length-delimited as ByteStringNode, 3 group as UnknownFieldSet, 5 fixed32
 * as Integer).
 */
interface Writer {
    void write(int tag, Object value);
}

interface FieldWriter extends Writer {
}

/** Fields of a message that its schema does not know, kept as tag and value in arrival order. */
final class UnknownFieldSet {
    private static final UnknownFieldSet DEFAULT = new UnknownFieldSet();

    static {
        DEFAULT.makeImmutable();
    }

    private final List<Integer> tags = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    private boolean mutable = true;

    static UnknownFieldSet getDefaultInstance() {
        return DEFAULT;
    }

    static UnknownFieldSet newInstance() {
        return new UnknownFieldSet();
    }

    /** A new set holding the fields of first, then those of second. */
    static UnknownFieldSet merge(UnknownFieldSet first, UnknownFieldSet second) {
        UnknownFieldSet merged = new UnknownFieldSet();
        merged.tags.addAll(first.tags);
        merged.values.addAll(first.values);
        merged.tags.addAll(second.tags);
        merged.values.addAll(second.values);
        return merged;
    }

    static UnknownFieldSet combine(UnknownFieldSet first, UnknownFieldSet second) {
        return merge(first, second);
    }

    void storeField(int tag, Object value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        tags.add(tag);
        values.add(value);
    }

    void makeImmutable() {
        mutable = false;
    }

    /**
     * Protobuf's UnknownFieldSetLite walks its fields backwards when the writer asks for
     * descending field order. This always writes them in arrival order.
     */
    void writeTo(Writer writer) {
        for (int i = 0; i < tags.size(); i++) {
            writer.write(tags.get(i), values.get(i));
        }
    }

    /** Writes each field as a message-set item: group 1 holding type id 2 and message 3. */
    void writeAsMessageSetTo(Writer writer) {
        // Protobuf also honours a descending writer order here, while this loop always runs in
        // arrival order.
        for (int i = 0; i < tags.size(); i++) {
            UnknownFieldSet item = new UnknownFieldSet();
            item.storeField(2 << 3, (long) (tags.get(i) >>> 3));
            item.storeField((3 << 3) | 2, values.get(i));
            writer.write((1 << 3) | 3, item);
        }
    }

    /**
     * Protobuf's set remembers this size after the first call. This stub counts it again on every
     * call by writing every field.
     */
    int getSerializedSize() {
        CodedOutput counter = CodedOutput.counter();
        writeTo(counter);
        return counter.position();
    }

    int getSerializedSizeAsMessageSet() {
        CodedOutput counter = CodedOutput.counter();
        writeAsMessageSetTo(counter);
        return counter.position();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnknownFieldSet && tags.equals(((UnknownFieldSet) other).tags)
                && values.equals(((UnknownFieldSet) other).values);
    }

    @Override
    public int hashCode() {
        return 31 * tags.hashCode() + values.hashCode();
    }
}

/** How one protobuf copy reads, writes and merges the unknown fields of its messages. */
abstract class UnknownFieldSchema {
    abstract void addVarint(Object fields, int number, long value);

    abstract void addFixed32(Object fields, int number, int value);

    abstract void addFixed64(Object fields, int number, long value);

    abstract void addLengthDelimited(Object fields, int number, ByteStringNode value);

    abstract void addGroup(Object fields, int number, Object group);

    abstract boolean hasExtensions(Extension extension);

    abstract Object getBuilderFromMessage(Object message);

    abstract Object getFromMessage(Object message);

    abstract void setFromMessage(Object message, Object fields);

    abstract void setFromBuilder(Object message, Object fields);

    abstract Object newUnknownFields();

    abstract Object mergeFrom(Object fields, Object other);

    abstract Object makeImmutable(Object fields);

    abstract void makeImmutableInPlace(Object message);

    abstract void writeTo(Object fields, Writer writer) throws IOException;

    abstract void writeAsMessageSetTo(Object fields, Writer writer) throws IOException;

    abstract int getSerializedSize(Object fields);

    abstract int getSerializedSizeAsMessageSet(Object fields);
}

/** The same as UnknownFieldSchema, for the other protobuf copy. */
abstract class SchemaBase {
    abstract void makeImmutable(Object message);

    abstract int getSerializedSize(Object fields);

    abstract int getSerializedSizeAsMessageSet(Object fields);

    abstract void writeAsMessageSetTo(Object fields, FieldWriter writer) throws IOException;

    abstract void writeTo(Object fields, FieldWriter writer) throws IOException;

    abstract Object merge(Object fields, Object other);

    abstract Object getFromMessage(Object message);

    abstract void setToMessage(Object message, Object fields);

    abstract void setBuilderToMessage(Object message, Object fields);

    abstract Object newBuilder();

    abstract void addVarint(Object fields, int number, long value);
}

/** Immutable bytes; a leaf holds them, a ByteStringConcat joins two. */
abstract class ByteStringNode {
    abstract int size();

    abstract ByteIterator iterator();

    boolean isBalanced() {
        return true;
    }

    int treeDepth() {
        return 0;
    }
}

/** Two byte strings joined, the left one first. */
final class ByteStringConcat extends ByteStringNode {
    /** Least length of a balanced rope of each depth: 1, 1, 2, 3, 5, ..., then Integer.MAX_VALUE. */
    static final int[] minLengthByDepth = new int[47];

    static {
        minLengthByDepth[0] = 1;
        minLengthByDepth[1] = 1;
        for (int i = 2; i < 46; i++) {
            minLengthByDepth[i] = minLengthByDepth[i - 1] + minLengthByDepth[i - 2];
        }
        minLengthByDepth[46] = Integer.MAX_VALUE;
    }

    private final ByteStringNode left;
    private final ByteStringNode right;
    private final int depth;

    ByteStringConcat(ByteStringNode left, ByteStringNode right, Object unused) {
        this.left = left;
        this.right = right;
        this.depth = 1 + Math.max(left.treeDepth(), right.treeDepth());
    }

    static ByteStringNode getLeft(ByteStringConcat concat) {
        return concat.left;
    }

    static ByteStringNode getRight(ByteStringConcat concat) {
        return concat.right;
    }

    @Override
    int size() {
        return left.size() + right.size();
    }

    @Override
    int treeDepth() {
        return depth;
    }

    @Override
    boolean isBalanced() {
        return size() >= minLengthByDepth[depth];
    }

    @Override
    ByteIterator iterator() {
        return new NestedByteIterator(this);
    }
}

/** Walks the leaves of a rope from left to right. */
final class ChunkIterator implements Iterator<ByteStringNode> {
    private final ArrayDeque<ByteStringConcat> pending = new ArrayDeque<>();
    private ByteStringNode next;

    ChunkIterator(ByteStringNode root, Object unused) {
        next = leftmostLeaf(root);
    }

    private ByteStringNode leftmostLeaf(ByteStringNode node) {
        while (node instanceof ByteStringConcat) {
            pending.push((ByteStringConcat) node);
            node = ByteStringConcat.getLeft((ByteStringConcat) node);
        }
        return node;
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public ByteStringNode next() {
        if (next == null) {
            throw new NoSuchElementException();
        }
        ByteStringNode leaf = next;
        // Protobuf's rope iterator skips empty leaves after the first one and moves on to the
        // next. This returns every leaf, including empty ones.
        next = pending.isEmpty() ? null : leftmostLeaf(ByteStringConcat.getRight(pending.pop()));
        return leaf;
    }
}

interface ByteIterator extends Iterator<Byte> {
    byte nextByte();
}

abstract class ByteIteratorBase implements ByteIterator {
    @Override
    public final Byte next() {
        return nextByte();
    }
}

abstract class Utf8ProcessorBase {
    abstract int partialValidate(int state, byte[] bytes, int index, int limit);

    abstract String decodeUtf8(byte[] bytes, int index, int size) throws InvalidDataException;

    abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);
}

final class Utf8Utils {
    /**
     * State of a sequence cut off at limit, its lead byte at index - 1: the bytes seen so far packed
     * one a byte from the lowest, or -1 when they cannot start a valid sequence.
     */
    static int validateRemaining(byte[] bytes, int index, int limit) {
        int state = bytes[index - 1];
        if (state > (byte) 0xF4) {
            return -1;
        }
        // Protobuf's version handles only zero to two bytes after the lead byte and throws
        // AssertionError for more. This loop packs any count.
        for (int shift = 8; index < limit; index++, shift += 8) {
            if (bytes[index] > (byte) 0xBF) {
                return -1;
            }
            state ^= bytes[index] << shift;
        }
        return state;
    }
}

/** Decoding of single UTF-8 sequences into chars. */
final class Utf8Chars {
    static boolean isAscii(byte b) {
        return b >= 0;
    }

    static boolean isTwoBytes(byte b) {
        return b < (byte) 0xE0;
    }

    static boolean isThreeBytes(byte b) {
        return b < (byte) 0xF0;
    }

    static void putAscii(byte b, char[] out, int pos) {
        out[pos] = (char) b;
    }

    private static boolean isNotTrailing(byte b) {
        return b > (byte) 0xBF;
    }

    static void decodeTwoBytes(byte b1, byte b2, char[] out, int pos) throws InvalidDataException {
        if (b1 < (byte) 0xC2 || isNotTrailing(b2)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x1F) << 6) | (b2 & 0x3F));
    }

    static void decodeThreeBytes(byte b1, byte b2, byte b3, char[] out, int pos)
            throws InvalidDataException {
        if (isNotTrailing(b2) || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                || (b1 == (byte) 0xED && b2 >= (byte) 0xA0) || isNotTrailing(b3)) {
            throw InvalidDataException.invalidUtf8();
        }
        out[pos] = (char) (((b1 & 0x0F) << 12) | ((b2 & 0x3F) << 6) | (b3 & 0x3F));
    }

    static void decodeFourBytes(byte b1, byte b2, byte b3, byte b4, char[] out, int pos)
            throws InvalidDataException {
        if (isNotTrailing(b2) || (((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                || isNotTrailing(b3) || isNotTrailing(b4)) {
            throw InvalidDataException.invalidUtf8();
        }
        int codePoint = ((b1 & 0x07) << 18) | ((b2 & 0x3F) << 12) | ((b3 & 0x3F) << 6) | (b4 & 0x3F);
        out[pos] = Character.highSurrogate(codePoint);
        out[pos + 1] = Character.lowSurrogate(codePoint);
    }
}

class InvalidDataException extends IOException {
    InvalidDataException(String message) {
        super(message);
    }

    static InvalidDataException truncatedInput() {
        // The library's message goes on to say that the input may have been truncated or that an
        // embedded message misreported its own length.
        return new InvalidDataException("While parsing a protocol message, the input ended unexpectedly.");
    }

    static InvalidDataException invalidUtf8() {
        return new InvalidDataException("Protocol message had invalid UTF-8.");
    }
}

class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}

/** Method numbers of a generated message, 1 to 7. */
final class lg2 {
    static final class e {
        static final int a = 1;
        static final int b = 2;
        static final int c = 3;
        static final int d = 4;
        static final int e = 5;
        static final int f = 6;
        static final int g = 7;

        static int[] a() {
            return new int[] {a, b, c, d, e, f, g};
        }
    }
}

/** A generated message, which answers the operations asked of it. */
abstract class Model {
    enum Operation { NEW_INSTANCE }

    abstract Object invoke(Operation operation, Object arg0, Object arg1);
}

interface Mapper {
    Object apply(Object value);
}

/** A field whose message is parsed only when read. */
class LazyField {
}

/** A map entry whose value is a LazyField, as a map's iterator hands it out. */
final class FieldEntry<K> implements Map.Entry<K, Object> {
    private final Map.Entry<K, Object> entry;

    FieldEntry(Map.Entry<K, Object> entry, Object unused) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        // Protobuf's lazy entry returns the parsed message held by the LazyField, or null when
        // there is none. This returns the stored value itself.
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        // Protobuf's lazy entry accepts only a MessageLite, throwing IllegalArgumentException
        // otherwise, and sets it into the stored LazyField. This replaces the map's value with any
        // object.
        return entry.setValue(value);
    }
}

/** A sorted map that can be made immutable. */
class ObjectMap {
    boolean immutable;

    static void checkMutable(ObjectMap map) {
        if (map.immutable) {
            throw new UnsupportedOperationException();
        }
    }
}

final class StringSet {
    final List<String> values = new ArrayList<>();

    static List<String> getValues(StringSet set) {
        return set.values;
    }
}
