package unnamed;

/** The accounts the switcher shows: who is signed in, and the loader of the device's accounts. */
public final class AccountsModel {
    public final DurationFormatter formatter;
    public final AccountsLoader loader;

    public AccountsModel(DurationFormatter formatter, AccountsLoader loader) {
        this.formatter = formatter;
        this.loader = loader;
    }
}
