package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under the name some callers use. */
public abstract class GeneratedMessageLite extends blhw {
    /** Checks that the extension is a lite one and hands it back typed. */
    public static GeneratedExtension checkIsLite(Object extension) {
        if (!(extension instanceof GeneratedExtension)) throw new IllegalArgumentException("Expected a lite extension.");
        return (GeneratedExtension) extension;
    }
}
