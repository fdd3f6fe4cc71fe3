package unnamed;

/** Stand-in for the protobuf-lite runtime's generated message base, under the name some callers use. */
public abstract class LiteMessages extends ProtoMessage {
}
