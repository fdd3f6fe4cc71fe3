package unnamed;

/** The protobuf runtime's helpers of repeated fields. */
public final class ProtoMessageType {
    private ProtoMessageType() {}

    public static ProtoList mutableCopy(ProtoList list) {
        return ProtoMessage.mutableCopy(list);
    }
}
