package unnamed;

/** The builder of a StatusBarCommand. */
public final class StatusBarCommandBuilder extends ProtoBuilder {
    public StatusBarCommandBuilder(StatusBarCommand instance) {
        super(instance);
    }
}
