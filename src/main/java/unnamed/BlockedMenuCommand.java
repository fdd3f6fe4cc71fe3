package unnamed;

/** The extension that marks a menu command as blocked. */
public final class BlockedMenuCommand {
    public static final blhu extension = new blhu(Command.class, 1002, Boolean.FALSE);

    private BlockedMenuCommand() {}
}
