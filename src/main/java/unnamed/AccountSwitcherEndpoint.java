package unnamed;

/** A command that opens the account switcher over a page; the page is loaded again for the account picked. */
public final class AccountSwitcherEndpoint extends blhw {
    public static final AccountSwitcherEndpoint DEFAULT_INSTANCE = new AccountSwitcherEndpoint("");
    public static final ExtensionDescriptor extension = new ExtensionDescriptor(null, 154394720, DEFAULT_INSTANCE);
    public final String browseId;

    public AccountSwitcherEndpoint(String browseId) {
        this.browseId = browseId;
    }
}
