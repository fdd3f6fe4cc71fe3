package unnamed;

/** A command that shows a text in the status bar. */
public final class StatusBarCommand extends blhw {
    public static final StatusBarCommand DEFAULT_INSTANCE = new StatusBarCommand();
    public int bitField0;
    public FormattedText text;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new StatusBarCommandBuilder((StatusBarCommand) copy);
    }
}
