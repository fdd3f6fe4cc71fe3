package unnamed;

/** The builder of a CommandContext. */
public final class CommandContextBuilder extends ProtoBuilder {
    public CommandContextBuilder(CommandContext instance) {
        super(instance);
    }
}
