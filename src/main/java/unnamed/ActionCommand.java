package unnamed;

/** A command of an action: its payload, and its icon (bit 4). */
public final class ActionCommand extends blhw {
    public static final ActionCommand DEFAULT_INSTANCE = new ActionCommand();
    public int presenceBits;
    public Object payload;
    public Icon icon;

    @Override
    protected ProtoBuilder newBuilder(blhw copy) {
        return new ActionCommandBuilder((ActionCommand) copy);
    }
}
