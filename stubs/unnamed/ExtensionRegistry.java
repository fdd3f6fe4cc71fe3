package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under the name some callers use. */
public abstract class ExtensionRegistry extends ProtoMessage {
    /** Reads a message of the default instance's type from its bytes (this stand-in's wire form is Java serialization). */
    public static blhw parseFrom(blhw defaultInstance, byte[] bytes, com.google.protobuf.ExtensionRegistryLite registry) throws ProtoParseException {
        try {
            return blhw.parseFrom(defaultInstance, bytes, registry);
        } catch (java.io.IOException e) {
            throw new ProtoParseException(String.valueOf(e.getMessage()));
        }
    }

    /** The message's bytes, as parseFrom reads them. */
    public static byte[] toByteArray(blhw message) {
        return message.toByteArray();
    }
}
