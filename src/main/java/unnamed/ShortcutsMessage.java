package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** What a launcher shortcut opens, as its token carries it: the browse id of the page (field 1). */
public final class ShortcutsMessage extends blhw {
    public static final ShortcutsMessage DEFAULT_INSTANCE = new ShortcutsMessage();
    public String browseId = "";

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ShortcutsMessageBuilder((ShortcutsMessage) copy);
    }

    /** The message in the wire format: field 1, length-delimited. */
    public byte[] toByteArray() {
        byte[] id = browseId.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1 << 3 | 2);
        for (int length = id.length; ; length >>>= 7) {
            if (length < 0x80) {
                out.write(length);
                break;
            }
            out.write(length & 0x7F | 0x80);
        }
        out.write(id, 0, id.length);
        return out.toByteArray();
    }
}
