package unnamed;

/** A command that holds another one (bit 1) and runs it. */
public final class NestedCommand extends blhw {
    public static final NestedCommand DEFAULT_INSTANCE = new NestedCommand();
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 358152345, DEFAULT_INSTANCE);
    public int bitField0;
    public Command command;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new NestedCommandBuilder((NestedCommand) copy);
    }
}
