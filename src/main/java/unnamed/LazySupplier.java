package unnamed;

/** Asks its provider once, on the first getValue, and keeps the answer. */
public final class LazySupplier implements FlagSupplier {
    private ValueProvider provider;
    private Object value;

    public LazySupplier(ValueProvider provider) {
        this.provider = provider;
    }

    @Override
    public synchronized Object getValue() {
        if (provider != null) {
            value = provider.get();
            provider = null;
        }
        return value;
    }
}
