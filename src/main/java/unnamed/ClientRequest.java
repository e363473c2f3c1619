/*
 * Serializes a request's optional strings, repeated strings and nested messages by numbered field.
 * writeTo emits each present field in ascending field-number order and then the superclass's
 * extension data, while computeSerializedSize adds up the byte count of exactly the same fields,
 * so the two methods must be changed together. Both skip null scalar fields and null array
 * elements, and empty arrays contribute nothing. Payload and meta go through the lite writer and
 * the lite size helper, while the other nested messages use the standard ones.
 */
package unnamed;

import java.io.IOException;

public final class ClientRequest extends ExtendableMessage<ClientRequest> {

    public String[] aliases;
    public Option[] options;
    public String requestId;
    public String requestName;
    public String extraInfo;
    public SourceInfo sourceInfo;
    public Payload payload;
    public Status status;
    public Meta meta;
    public String[] tags;
    public String[] labels;

    /**
     * Every scalar field starts null and every repeated field starts as an empty-array value, so a
     * new instance writes none of its own fields until they are assigned.
     */
    public ClientRequest() {
        this.sourceInfo = null;
        this.requestId = null;
        this.requestName = null;
        this.payload = null;
        this.options = Option.emptyArray();
        this.extraInfo = null;
        this.status = null;
        this.tags = EmptyArrays.EMPTY_STRING_ARRAY;
        this.meta = null;
        this.labels = EmptyArrays.EMPTY_STRING_ARRAY;
        this.aliases = EmptyArrays.EMPTY_STRING_ARRAY;
        this.extensions = null;
        // -1 can never be a real byte count, so it cannot be mistaken for a size that was already
        // computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output) throws IOException {
        String requestId = this.requestId;
        if (requestId != null) {
            output.writeString(1, requestId);
        }
        String requestName = this.requestName;
        if (requestName != null) {
            output.writeString(2, requestName);
        }
        // Each repeated loop re-reads the field on every pass and skips null elements, so options
        // {a, null, b} writes two field-4 entries.
        Option[] options = this.options;
        if (options != null && options.length > 0) {
            int index = 0;
            while (true) {
                Option[] currentOptions = this.options;
                if (index >= currentOptions.length) {
                    break;
                }
                Option option = currentOptions[index];
                if (option != null) {
                    output.writeMessage(4, option);
                }
                index++;
            }
        }
        String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            int index = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (index >= currentTags.length) {
                    break;
                }
                String tag = currentTags[index];
                if (tag != null) {
                    output.writeString(6, tag);
                }
                index++;
            }
        }
        // The enum goes out as its int32 number under field 10, not as a nested message.
        SourceInfo sourceInfo = this.sourceInfo;
        if (sourceInfo != null) {
            if (sourceInfo != null) {
                output.writeInt32(10, this.sourceInfo.getNumber());
            }
        }
        // Payload and meta use writeLiteMessage, so the size method must keep using
        // LiteCodedOutput.computeMessageSize for these same two fields or the totals will not
        // match.
        Payload payload = this.payload;
        if (payload != null) {
            output.writeLiteMessage(12, payload);
        }
        String extraInfo = this.extraInfo;
        if (extraInfo != null) {
            output.writeString(13, extraInfo);
        }
        Status status = this.status;
        if (status != null) {
            output.writeMessage(14, status);
        }
        Meta meta = this.meta;
        if (meta != null) {
            output.writeLiteMessage(17, meta);
        }
        String[] labels = this.labels;
        if (labels != null && labels.length > 0) {
            int index = 0;
            while (true) {
                String[] currentLabels = this.labels;
                if (index >= currentLabels.length) {
                    break;
                }
                String label = currentLabels[index];
                if (label != null) {
                    output.writeString(20, label);
                }
                index++;
            }
        }
        String[] aliases = this.aliases;
        if (aliases != null && aliases.length > 0) {
            int index = 0;
            while (true) {
                String[] currentAliases = this.aliases;
                if (index >= currentAliases.length) {
                    break;
                }
                String alias = currentAliases[index];
                if (alias != null) {
                    output.writeString(21, alias);
                }
                index++;
            }
        }
        // The superclass's extension data is written after all of this class's own fields.
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        // The superclass's extension size is the starting total; each present field then adds its
        // tag bytes plus its encoded length.
        int computeSerializedSize = super.computeSerializedSize();
        String requestId = this.requestId;
        if (requestId != null) {
            computeSerializedSize += CodedOutput.computeStringSize(1, requestId);
        }
        String requestName = this.requestName;
        if (requestName != null) {
            computeSerializedSize += CodedOutput.computeStringSize(2, requestName);
        }
        Option[] options = this.options;
        if (options != null && options.length > 0) {
            int index = 0;
            while (true) {
                Option[] currentOptions = this.options;
                if (index >= currentOptions.length) {
                    break;
                }
                Option option = currentOptions[index];
                if (option != null) {
                    computeSerializedSize += CodedOutput.computeMessageSize(4, option);
                }
                index++;
            }
        }
        // Repeated strings are first summed as payload sizes without tags, and the tag bytes are
        // then added once per non-null element; if "ab" sizes to 3 bytes, {"ab", null} adds 3 plus
        // one tag byte.
        String[] tags = this.tags;
        if (tags != null && tags.length > 0) {
            int index = 0;
            int count = 0;
            int dataSize = 0;
            while (true) {
                String[] currentTags = this.tags;
                if (index >= currentTags.length) {
                    break;
                }
                String tag = currentTags[index];
                if (tag != null) {
                    count++;
                    dataSize += CodedOutput.computeStringSizeNoTag(tag);
                }
                index++;
            }
            // one tag byte per element
            computeSerializedSize = computeSerializedSize + dataSize + (count * 1);
        }
        SourceInfo sourceInfo = this.sourceInfo;
        if (sourceInfo != null) {
            if (sourceInfo != null) {
                computeSerializedSize += CodedOutput.computeInt32Size(10, this.sourceInfo.getNumber());
            }
        }
        Payload payload = this.payload;
        if (payload != null) {
            computeSerializedSize += LiteCodedOutput.computeMessageSize(12, payload);
        }
        String extraInfo = this.extraInfo;
        if (extraInfo != null) {
            computeSerializedSize += CodedOutput.computeStringSize(13, extraInfo);
        }
        Status status = this.status;
        if (status != null) {
            computeSerializedSize += CodedOutput.computeMessageSize(14, status);
        }
        Meta meta = this.meta;
        if (meta != null) {
            computeSerializedSize += LiteCodedOutput.computeMessageSize(17, meta);
        }
        String[] labels = this.labels;
        if (labels != null && labels.length > 0) {
            int index = 0;
            int count = 0;
            int dataSize = 0;
            while (true) {
                String[] currentLabels = this.labels;
                if (index >= currentLabels.length) {
                    break;
                }
                String label = currentLabels[index];
                if (label != null) {
                    count++;
                    dataSize += CodedOutput.computeStringSizeNoTag(label);
                }
                index++;
            }
            // two tag bytes per element
            computeSerializedSize = computeSerializedSize + dataSize + (count * 2);
        }
        String[] aliases = this.aliases;
        // Null or empty aliases end the computation here and return the total built so far.
        if (aliases == null || aliases.length <= 0) {
            return computeSerializedSize;
        }
        int dataSize = 0;
        int count = 0;
        // This uses the same null-skipping rule as writeTo, so the count matches the number of
        // writeString(21, ...) calls.
        for (int index = 0; index < this.aliases.length; index++) {
            String alias = this.aliases[index];
            if (alias != null) {
                count++;
                dataSize += CodedOutput.computeStringSizeNoTag(alias);
            }
        }
        // Under varint tag encoding, field 21's tag (21 << 3) | 2 = 170 is 128 or more and takes
        // two bytes, while field 6's tag (6 << 3) | 2 = 50 fits in one.
        return computeSerializedSize + dataSize + (count * 2);
    }
}
