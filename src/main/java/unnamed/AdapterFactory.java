package unnamed;

/** Makes the adapters of nested lists, whose items the registry presents. */
public class AdapterFactory {
    public PresenterAdapter create(ItemUnbindEvent registry) {
        return new PresenterAdapter(registry);
    }
}
