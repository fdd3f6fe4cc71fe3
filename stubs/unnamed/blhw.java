package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under its short name. */
public abstract class blhw {
    /** Checks that the extension is a lite one and hands it back typed. */
    public static blhu checkIsLite(Object extension) {
        if (!(extension instanceof blhu)) throw new IllegalArgumentException("Expected a lite extension.");
        return (blhu) extension;
    }
}
