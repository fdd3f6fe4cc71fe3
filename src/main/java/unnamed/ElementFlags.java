package unnamed;

/** The flags of the element sheets, from the server's config: whether a sheet closes only once created. */
public class ElementFlags {
    private final ExperimentConfig config;
    public boolean lifecycleCheck;

    public ElementFlags(ExperimentConfig config) {
        this.config = config;
    }

    public boolean isLifecycleCheckEnabled() {
        return lifecycleCheck;
    }

    public boolean getFlag(long flag, boolean defaultValue) {
        return config.getBoolean(flag, defaultValue);
    }
}
