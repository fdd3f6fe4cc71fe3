package unnamed;

/** Stand-in for the protobuf runtime's InvalidProtocolBufferException, under the name callers use. */
public class ProtoParseException extends java.io.IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
