package unnamed;

/** Whether a ResourceLookup draws the experimental icon set, read from its settings. */
public final class ExperimentFlagSupplier implements ValueProvider {
    private final ResourceLookup lookup;

    public ExperimentFlagSupplier(ResourceLookup lookup) {
        this.lookup = lookup;
    }

    @Override
    public Object get() {
        return lookup.settings.isExperimentalIconsEnabled();
    }
}
