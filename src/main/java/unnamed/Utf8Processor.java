package unnamed;

/**
 * UTF-8 validation, decoding and encoding over byte arrays.
 */
public final class Utf8Processor extends Utf8ProcessorBase
{
    /**
     * Returns 0 when the input ends on a complete sequence and -1 on a malformed one. A sequence
     * cut off at limit gives a state value instead. The incoming state is ignored.
     */
    @Override
    public final int partialValidate(int state, byte[] bytes, int index, int limit)
    {
        // The state argument is not used.

        // Skip the leading run of ASCII bytes.
        while (index < limit && bytes[index] >= 0) {
            index++;
        }

        // An all-ASCII range is complete, so no further work is needed.
        return (index >= limit) ? 0 : partialValidateNonAscii(bytes, index, limit);
    }

    private static int partialValidateNonAscii(byte[] bytes, int index, int limit)
    {
        // Each pass consumes one whole sequence. Bytes compare as signed, so ASCII is 0 to 127 and
        // every other byte is negative.
        for (;;) {
            int b1;
            // Optimize for interior runs of ASCII bytes.
            do {
                if (index >= limit) {
                    return 0;
                }
            } while ((b1 = bytes[index++]) >= 0);

            // As signed values, lead bytes 0x80 to 0xDF land in this branch.
            if (b1 < (byte) 0xE0) {
                // Two-byte form.
                if (index >= limit) {
                    // The sequence is incomplete: return the lead byte as the state.
                    return b1;
                }

                // Leads 0xC0 and 0xC1 could only encode ASCII (overlong), and lower leads are
                // continuation bytes. The signed test > (byte) 0xBF rejects any following byte
                // outside 0x80 to 0xBF, ASCII included.
                if (b1 < (byte) 0xC2 || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
            else if (b1 < (byte) 0xF0) {
                // Three-byte form.
                if (index >= limit - 1) {
                    // Fewer than two bytes follow the lead, so Utf8Utils.validateRemaining checks
                    // the cut-off tail.
                    return Utf8Utils.validateRemaining(bytes, index, limit);
                }

                int b2 = bytes[index++];

                // After 0xE0 the second byte must be at least 0xA0, since lower values encode
                // below U+0800. After 0xED it must stay below 0xA0, since higher values encode
                // U+D800 to U+DFFF. Short-circuiting reads the third byte only if these pass.
                if (b2 > (byte) 0xBF
                        // overlong? 5 most significant bits must not all be zero
                        || (b1 == (byte) 0xE0 && b2 < (byte) 0xA0)
                        // check for illegal surrogate codepoints
                        || (b1 == (byte) 0xED && b2 >= (byte) 0xA0)
                        // third byte
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
            else {
                // four-byte form.
                if (index >= limit - 2) {
                    // Fewer than three bytes follow the lead, so Utf8Utils.validateRemaining
                    // checks the tail.
                    return Utf8Utils.validateRemaining(bytes, index, limit);
                }

                // Reduce the number of comparisons. b1 must be in the 0xF0 to 0xFF range at this point.
                int b2 = bytes[index++];

                // b1 << 28 keeps the lead's low four bits at the top, and b2 - (byte) 0x90 maps
                // 0x90 to 0, 0x80 to -16 and 0xBF to 47. The >> 30 result is 0 only for leads F0
                // to F4 with an allowed second byte. F0 8F gives -1 (overlong), F4 90 gives
                // 0x40000000 >> 30 = 1 (above U+10FFFF), and leads F5 and up are nonzero.
                if (b2 > (byte) 0xBF
                        // overlong? 4 most significant bits must not all be zero
                        || (((b1 << 28) + (b2 - (byte) 0x90)) >> 30) != 0
                        // second byte
                        || bytes[index++] > (byte) 0xBF
                        // third byte
                        || bytes[index++] > (byte) 0xBF) {
                    return -1;
                }
            }
        }
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when the range lies outside bytes, and
     * InvalidDataException when the last sequence is cut short.
     */
    @Override
    public final String decodeUtf8(byte[] bytes, int index, int size) throws InvalidDataException
    {
        // Bitwise OR combines the sign bits so any negative value fails the check.
        if ((index | size | bytes.length - index - size) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d", bytes.length, index, size));
        }
        int offset = index;
        final int limit = offset + size;
        // The longest possible resulting String is the same as the number of input bytes, when it is all ASCII.
        final char[] resultArr = new char[size];
        int resultPos = 0;

        // Copy the leading run of ASCII bytes.
        while (offset < limit) {
            byte b = bytes[offset];
            if (!Utf8Chars.isAscii(b)) {
                break;
            }
            offset++;
            Utf8Chars.putAscii(b, resultArr, resultPos++);
        }
        while (offset < limit) {
            byte b1 = bytes[offset++];
            if (Utf8Chars.isAscii(b1)) {
                Utf8Chars.putAscii(b1, resultArr, resultPos++);
                // Copy the following run of ASCII bytes.
                while (offset < limit) {

                    final byte nextByte = bytes[offset];
                    if (!Utf8Chars.isAscii(nextByte)) {
                        break;
                    }
                    offset++;
                    Utf8Chars.putAscii(nextByte, resultArr, resultPos++);
                }
            }
            else if (Utf8Chars.isTwoBytes(b1)) {
                // Each truncation check makes sure all trailing bytes lie before limit before any
                // of them is read.
                if (offset >= limit) {
                    throw InvalidDataException.truncatedInput();
                }
                Utf8Chars.decodeTwoBytes(b1, bytes[offset++], resultArr, resultPos++);
            }
            else if (Utf8Chars.isThreeBytes(b1)) {
                if (offset >= limit - 1) {
                    throw InvalidDataException.truncatedInput();
                }
                Utf8Chars.decodeThreeBytes(b1, bytes[offset++], bytes[offset++], resultArr, resultPos++);
            }
            // A four-byte sequence needs three more bytes.
            else if (offset >= limit - 2) {
                throw InvalidDataException.truncatedInput();
            }
            else {
                final byte b2 = bytes[offset++];
                final byte b3 = bytes[offset++];
                final byte b4 = bytes[offset++];
                // This writes two chars, at resultPos and resultPos + 1. Four input bytes always
                // leave room for them in resultArr.
                Utf8Chars.decodeFourBytes(b1, b2, b3, b4, resultArr, resultPos);
                // A four-byte sequence decodes to a surrogate pair.
                resultPos += 2;
            }
        }
        // Only the filled prefix becomes the string, because resultArr may be longer.
        return new String(resultArr, 0, resultPos);
    }

    /**
     * Encodes the given characters as UTF-8 into {@code out}, starting at {@code offset}.
     *
     * @param in     the characters to encode
     * @param out    the array to write to
     * @param offset the first index to write
     * @param length the number of bytes available from {@code offset}
     * @return the index after the last byte written
     */
    @Override
    public final int encodeUtf8(final CharSequence in, final byte[] out, final int offset, final int length)
    {
        final int inLength = in.length();
        final int outLimit = offset + length;
        int outIndex;

        int inIndex;
        // Fast path while the characters are ASCII.
        for (inIndex = 0, outIndex = 0; inIndex < inLength && inIndex + offset < outLimit; inIndex++, outIndex++) {
            final int c = in.charAt(inIndex);

            if (c >= 0x80) {
                break;
            }

            out[offset + outIndex] = (byte) c;
        }

        // Reached only when all input was ASCII and fitted. The returned index is absolute within
        // out.
        if (inIndex == inLength) {
            // We've completely written the incoming chars
            return offset + inLength;
        }

        // From here on, outIndex is absolute within out rather than relative to offset.
        outIndex += offset;
        for (char c; inIndex < inLength; inIndex++) {
            c = in.charAt(inIndex);

            // Every branch also needs room for its bytes; a char without room falls through to the
            // final else and throws. Example: c = 0xE9 encodes as 0xC3 0xA9.
            if (c < 0x80 && outIndex < outLimit) {
                // Single-byte case.
                out[outIndex++] = (byte) c;
            }
            else if (c < 0x800 && outIndex <= outLimit - 2) {
                // Two-byte case.
                out[outIndex++] = (byte) (0xC0 | (c >>> 6));
                out[outIndex++] = (byte) (0x80 | (0x3F & c));
            }
            else if ((c < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c)
                    && outIndex <= outLimit - 3) {
                // 3-byte case. We are guaranteed that this is not a surrogate.
                out[outIndex++] = (byte) (0xE0 | (c >>> 12));
                out[outIndex++] = (byte) (0x80 | (0x3F & (c >>> 6)));
                out[outIndex++] = (byte) (0x80 | (0x3F & c));
            }
            else if (outIndex <= outLimit - 4) {
                // Possible 4-byte case. If we find a low surrogate with
                // no high surrogate before it, this will throw below.
                final char low;
                // A valid pair uses two chars, so ++inIndex steps past the low surrogate and the
                // loop increment moves on.
                if (inIndex + 1 == in.length() ||
                        !Character
                                .isSurrogatePair(c, low = in.charAt(++inIndex))) {
                    // Either "c" is a lone surrogate and there are no more chars,
                    // or "c" is a high surrogate and the next letter is not a low.
                    throw new UnpairedSurrogateException((inIndex - 1), inLength);
                }
                // Example: U+1F600 encodes as F0 9F 98 80.
                int codePoint = Character.toCodePoint(c, low);
                out[outIndex++] = (byte) (0xF0 | (codePoint >>> 18));
                out[outIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 12)));
                out[outIndex++] = (byte) (0x80 | (0x3F & (codePoint >>> 6)));
                out[outIndex++] = (byte) (0x80 | (0x3F & codePoint));
            }
            else {
                // Not enough room left in the output: report an unpaired surrogate
                // if there is one, otherwise the lack of space.
                if (c >= Character.MIN_SURROGATE && Character.MAX_SURROGATE >= c &&
                        (inIndex + 1 == in.length() ||
                        !Character
                                .isSurrogatePair(c, in.charAt(inIndex + 1)))) {
                    throw new UnpairedSurrogateException(inIndex, inLength);
                }
                // Bytes already written stay in out. The message gives the absolute output index
                // reached.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + outIndex);
            }
        }

        // This is an absolute index past the last byte, matching offset + inLength on the ASCII
        // path.
        return outIndex;
    }
}
