package unnamed;

/** The extension that marks a menu command's endpoint as blocked. */
public final class BlockedMenuEndpoint {
    public static final blhu extension = new blhu(Command.class, 1001, Boolean.FALSE);

    private BlockedMenuEndpoint() {}
}
