package unnamed;

/** The account that stands for no signed-in user. */
public final class DefaultAccounts {
    public static final AccountIdentity DEFAULT = new AccountIdentityImpl("");

    private DefaultAccounts() {}
}
