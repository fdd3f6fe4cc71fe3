package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under the name some callers use. */
public abstract class ProtoMessage extends blhw {
    /** Checks that the extension is a lite one and hands it back typed. */
    public static ExtensionDescriptor checkIsLite(Object extension) {
        if (!(extension instanceof ExtensionDescriptor)) throw new IllegalArgumentException("Expected a lite extension.");
        return (ExtensionDescriptor) extension;
    }

    /** Hands back an extension that is typed already. */
    public static ProtoExtension checkIsLite(ProtoExtension extension) {
        return extension;
    }

    /** A list that can change, with the items of the repeated field. */
    public static ProtoList mutableCopy(ProtoList list) {
        return new ProtoList(list, true);
    }
}
