package unnamed;

/** Stand-in for the protobuf runtime's InvalidProtocolBufferException, under the name callers use. */
public final class ProtoParseException extends Exception {
    public ProtoParseException(Throwable cause) {
        super(cause);
    }
}
