/*
 * Moves the UnknownFieldSet on and off a message, creates new sets, adds varint fields, merges two
 * sets, and forwards size and write calls to the set itself. Messages and sets arrive as Object
 * and are cast, so an argument of the wrong type causes a ClassCastException.
 */
package unnamed;

import java.io.IOException;

/**
 * Schema hooks that read, write, size and merge the UnknownFieldSet stored on a MutableMessage.
 */
public final class UnknownFieldSetSchema extends SchemaBase {
    public static void setUnknownFields(Object msg, UnknownFieldSet unknownFields) {
        ((MutableMessage) msg).unknownFields = unknownFields;
    }

    /**
     * Freezes the set currently stored on the message; the message must already hold one, or this
     * throws NullPointerException.
     */
    @Override
    public final void makeImmutable(Object msg) {
        ((MutableMessage) msg).unknownFields.makeImmutable();
    }

    @Override
    public final int getSerializedSize(Object unknownFields) {
        return ((UnknownFieldSet) unknownFields).getSerializedSize();
    }

    @Override
    public final int getSerializedSizeAsMessageSet(Object unknownFields) {
        return ((UnknownFieldSet) unknownFields).getSerializedSizeAsMessageSet();
    }

    @Override
    public final void writeAsMessageSetTo(Object unknownFields, FieldWriter writer) throws IOException {
        ((UnknownFieldSet) unknownFields).writeAsMessageSetTo(writer);
    }

    @Override
    public final void writeTo(Object unknownFields, FieldWriter writer) throws IOException {
        ((UnknownFieldSet) unknownFields).writeTo(writer);
    }

    @Override
    public final Object merge(Object unknownFields, Object extra) {
        UnknownFieldSet current = (UnknownFieldSet) unknownFields;
        UnknownFieldSet extraUnknownFields = (UnknownFieldSet) extra;
        // An extra set equal to the default instance leaves current as the result unchanged;
        // otherwise UnknownFieldSet.combine builds the merged result from both sets.
        return extraUnknownFields.equals(UnknownFieldSet.getDefaultInstance()) ? current : UnknownFieldSet.combine(current, extraUnknownFields);
    }

    @Override
    public final Object getFromMessage(Object msg) {
        return ((MutableMessage) msg).unknownFields;
    }

    @Override
    public final void setToMessage(Object msg, Object unknownFields) {
        setUnknownFields(msg, (UnknownFieldSet) unknownFields);
    }

    /**
     * Builder and message share the same field here, so both setters store directly on the
     * MutableMessage.
     */
    @Override
    public final void setBuilderToMessage(Object msg, Object unknownFields) {
        setUnknownFields(msg, (UnknownFieldSet) unknownFields);
    }

    @Override
    public final Object newBuilder() {
        // Returns a fresh set on each call, because builder and message use the same type here.
        return UnknownFieldSet.newInstance();
    }

    /**
     * For example, field number 5 gives the key 40 (5 << 3), and the value is stored boxed as a
     * Long.
     */
    @Override
    public final void addVarint(Object unknownFields, int number, long value) {
        // the field number is shifted into a tag with wire type 0
        ((UnknownFieldSet) unknownFields).storeField(number << 3, Long.valueOf(value));
    }
}
