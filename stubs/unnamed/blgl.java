/*
 * Keeps UTF-8 text rather than bytes, so invalid UTF-8 won't round-trip, unlike protobuf's
 * ByteString, which keeps bytes exactly.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for the protobuf runtime's ByteString, under its short name. */
public final class blgl implements java.io.Serializable {
    public static final blgl d = new blgl("");
    public final String text;

    public blgl(String text) {
        this.text = text;
    }

    public byte[] toByteArray() {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return text;
    }

    /** copyFrom. */
    public static blgl w(byte[] bytes) {
        return new blgl(new String(bytes, StandardCharsets.UTF_8));
    }

    /** isEmpty. */
    public boolean G() {
        return text.isEmpty();
    }

    /** toByteArray. */
    public byte[] I() {
        return toByteArray();
    }
}
