package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for the protobuf runtime's ByteString, under its short name. */
public final class blgl {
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
}
