package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under the name some callers use. */
public abstract class LiteProto extends blhw {
    /** Checks that the extension is a lite one and hands it back typed. */
    public static LiteExtension checkIsLite(Object extension) {
        if (!(extension instanceof LiteExtension)) throw new IllegalArgumentException("Expected a lite extension.");
        return (LiteExtension) extension;
    }
}
