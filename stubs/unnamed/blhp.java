package unnamed;

/** Stand-in for the protobuf-lite runtime's message builder, under its short name. */
public class blhp extends ProtoBuilder {
    public blhp(blhw instance) {
        super(instance);
    }
}
