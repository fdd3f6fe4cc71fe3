package unnamed;

/** Makes the adapters of nested lists, whose items the registry presents. */
public class AdapterFactory {
    public PresenterAdapter create(ItemUnbindEvent registry) {
        return new PresenterAdapter(registry);
    }

    /** The adapter of the account switcher's rows. */
    public AccountListAdapter create(java.util.List<Object> accountItems) {
        return new AccountListAdapter(accountItems);
    }
}
