/*
 * Decodes protobuf wire-format bytes into the wrapped ShortcutsMessage. mergeFrom reads one tag at
 * a time through the varint helper, which moves a shared position forward. It stores field 1 as
 * browseId and skips every other field.
 */
package unnamed;

import com.google.protobuf.ExtensionRegistryLite;

import java.nio.charset.StandardCharsets;

/** The builder of a ShortcutsMessage, which reads one from the wire format. */
public final class ShortcutsMessageBuilder extends ProtoBuilder {
    public ShortcutsMessageBuilder(ShortcutsMessage instance) {
        super(instance);
    }

    /** Reads the fields of the bytes into the message; unknown fields are skipped, and bytes that are no message throw. */
    public ShortcutsMessageBuilder mergeFrom(byte[] bytes, ExtensionRegistryLite registry) {
        // The position is a one-element array so that varint can move the read position that
        // mergeFrom sees.
        int[] at = {0};
        while (at[0] < bytes.length) {
            int tag = (int) varint(bytes, at);
            // The low three bits of a tag are the wire type; the rest is the field number. Only
            // varint (0) and length-delimited (2) are accepted. For example, tag 0x0A is field 1,
            // type 2.
            switch (tag & 7) {
                case 0:
                    varint(bytes, at);
                    break;
                case 2:
                    int length = (int) varint(bytes, at);
                    // A length too large for an int turns negative after the cast, and this check
                    // rejects it.
                    if (length < 0 || at[0] + length > bytes.length) throw new IllegalArgumentException("Truncated message");
                    // If field 1 appears more than once, the last value read wins.
                    if (tag >>> 3 == 1) ((ShortcutsMessage) instance).browseId = new String(bytes, at[0], length, StandardCharsets.UTF_8);
                    at[0] += length;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid wire type " + (tag & 7));
            }
        }
        return this;
    }

    private static long varint(byte[] bytes, int[] at) {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (at[0] >= bytes.length) throw new IllegalArgumentException("Truncated message");
            byte b = bytes[at[0]++];
            value |= (long) (b & 0x7F) << shift;
            // A byte with its high bit clear is non-negative and ends the varint. For example,
            // 0x96 0x01 gives 0x16 | 1<<7 = 150.
            if (b >= 0) return value;
        }
        // Reached after ten bytes with no ending byte.
        throw new IllegalArgumentException("Malformed varint");
    }
}
