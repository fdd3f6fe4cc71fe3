package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under the name some callers use. */
public abstract class ProtoLiteMessage extends blhw {
    /** Checks that the extension is a lite one and hands it back typed. */
    public static ExtensionDescriptor checkIsLite(Object extension) {
        if (!(extension instanceof ExtensionDescriptor)) throw new IllegalArgumentException("Expected a lite extension.");
        return (ExtensionDescriptor) extension;
    }
}
