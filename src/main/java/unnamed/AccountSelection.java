package unnamed;

/** An account row of the switcher: the account, and who hears it picked. */
public final class AccountSelection {
    public final String accountId;
    public final String name;
    public final boolean supervised;
    public final boolean current;
    public final SelectionListener listener;

    public AccountSelection(String accountId, String name, boolean supervised, boolean current, SelectionListener listener) {
        this.accountId = accountId;
        this.name = name;
        this.supervised = supervised;
        this.current = current;
        this.listener = listener;
    }
}
