/*
 * Adapts UnknownFieldSet to the UnknownFieldSchema operations. The add methods store each value
 * under a protobuf tag built from the field number and wire type. The message methods read or
 * replace a MutableMessage's unknownFields, and writing and size queries go to the set itself.
 * getBuilderFromMessage swaps the shared default set for a new one before returning it, so added
 * fields never land in the shared default.
 */
package unnamed;

import java.io.IOException;

/**
 * An {@link UnknownFieldSchema} backed by {@link UnknownFieldSet}.
 */
public final class UnknownFieldSchemaLite extends UnknownFieldSchema {
    /**
     * Wire type 0 (varint) leaves the low bits zero: field 2 gives tag 2 << 3 = 16.
     */
    @Override
    public final void addVarint(Object object, int fieldNumber, long value) {
        ((UnknownFieldSet) object).storeField(fieldNumber << 3, Long.valueOf(value));
    }

    /**
     * Wire type 5 is fixed32: field 2 gives (2 << 3) | 5 = 21.
     */
    @Override
    public final void addFixed32(Object obj, int i, int i2) {
        ((UnknownFieldSet) obj).storeField((i << 3) | 5, Integer.valueOf(i2));
    }

    /**
     * Wire type 1 is fixed64: field 2 gives tag 17.
     */
    @Override
    public final void addFixed64(Object obj, int i, long j) {
        ((UnknownFieldSet) obj).storeField((i << 3) | 1, Long.valueOf(j));
    }

    /**
     * Wire type 2 is length-delimited: field 2 gives tag 18.
     */
    @Override
    public final void addLengthDelimited(Object obj, int i, ByteStringNode byteString) {
        ((UnknownFieldSet) obj).storeField((i << 3) | 2, byteString);
    }

    /**
     * Wire type 3 starts a group: field 2 gives tag 19, and the group value must itself be an
     * UnknownFieldSet.
     */
    @Override
    public final void addGroup(Object obj, int i, Object obj2) {
        ((UnknownFieldSet) obj).storeField((i << 3) | 3, (UnknownFieldSet) obj2);
    }

    /**
     * Extensions are not tracked here, so this returns false for every extension.
     */
    @Override
    public final boolean hasExtensions(Extension extension) {
        return false;
    }

    @Override
    public final Object getBuilderFromMessage(Object obj) {
        UnknownFieldSet unknownFieldSet = ((MutableMessage) obj).unknownFields;
        // Compares by identity, because the default instance is shared by every message that has
        // no set of its own.
        if (unknownFieldSet != UnknownFieldSet.getDefaultInstance()) {
            return unknownFieldSet;
        }
        unknownFieldSet = UnknownFieldSet.newInstance();
        setUnknownFields(obj, unknownFieldSet);
        return unknownFieldSet;
    }

    @Override
    public final Object getFromMessage(Object message) {
        return ((MutableMessage) message).unknownFields;
    }

    public static void setUnknownFields(Object message, UnknownFieldSet unknownFields) {
        ((MutableMessage) message).unknownFields = unknownFields;
    }

    @Override
    public final void setFromMessage(Object obj, Object unknownFieldSet) {
        setUnknownFields(obj, (UnknownFieldSet) unknownFieldSet);
    }

    @Override
    public final void setFromBuilder(Object obj, Object unknownFieldSet) {
        setUnknownFields(obj, (UnknownFieldSet) unknownFieldSet);
    }

    @Override
    public final Object newUnknownFields() {
        return UnknownFieldSet.newInstance();
    }

    @Override
    public final Object mergeFrom(Object unknownFieldSet, Object unknownFieldSet2) {
        UnknownFieldSet unknownFieldSet3 = (UnknownFieldSet) unknownFieldSet;
        UnknownFieldSet unknownFieldSet4 = (UnknownFieldSet) unknownFieldSet2;
        // An incoming set equal to the default is skipped and the first set is returned unchanged;
        // otherwise UnknownFieldSet.merge combines the two.
        return !unknownFieldSet4.equals(UnknownFieldSet.getDefaultInstance()) ? UnknownFieldSet.merge(unknownFieldSet3, unknownFieldSet4) : unknownFieldSet3;
    }

    @Override
    public final Object makeImmutable(Object unknownFieldSet) {
        ((UnknownFieldSet) unknownFieldSet).makeImmutable();
        // The same set is frozen in place and returned, not copied.
        return unknownFieldSet;
    }

    @Override
    public final void makeImmutableInPlace(Object message) {
        ((MutableMessage) message).unknownFields.makeImmutable();
    }

    @Override
    public final void writeTo(Object unknownFieldSet, Writer writer) throws IOException {
        ((UnknownFieldSet) unknownFieldSet).writeTo(writer);
    }

    @Override
    public final void writeAsMessageSetTo(Object unknownFieldSet, Writer writer) throws IOException {
        ((UnknownFieldSet) unknownFieldSet).writeAsMessageSetTo(writer);
    }

    @Override
    public final int getSerializedSize(Object unknownFieldSet) {
        // Normal encoding size, which can differ from the message-set size returned below.
        return ((UnknownFieldSet) unknownFieldSet).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object unknownFieldSet) {
        return ((UnknownFieldSet) unknownFieldSet).getSerializedSizeAsMessageSet();
    }
}
