package unnamed;

/** The builder of a NestedCommand. */
public final class NestedCommandBuilder extends ProtoBuilder {
    public NestedCommandBuilder(NestedCommand instance) {
        super(instance);
    }
}
