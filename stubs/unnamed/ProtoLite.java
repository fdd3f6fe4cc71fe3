package unnamed;

/** Stand-in for the protobuf-lite runtime's message base's extension check, under the name its callers use. */
public final class ProtoLite {
    private ProtoLite() {
    }

    public static ProtoExtension checkIsLite(Object extension) {
        return (ProtoExtension) blhw.checkIsLite(extension);
    }
}
