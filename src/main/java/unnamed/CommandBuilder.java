package unnamed;

/** The builder of a Command. */
public final class CommandBuilder extends ProtoBuilder {
    public CommandBuilder(Command instance) {
        super(instance);
    }

    public CommandBuilder setExtension(blhu extension, Object value) {
        return e(extension, value);
    }

    /** Sets the extension on the command. */
    public CommandBuilder e(blhu extension, Object value) {
        ((Command) instance).b(extension);
        ((Command) instance).j.put(extension.d, value);
        return this;
    }
}
