package unnamed;

/** What the device shows of an account: its name. */
public final class AccountDetails {
    public final String displayName;

    public AccountDetails(String displayName) {
        this.displayName = displayName;
    }
}
