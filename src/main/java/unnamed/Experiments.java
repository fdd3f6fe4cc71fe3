package unnamed;

/** The experiment flags an element sheet reads, from the server's config. */
public final class Experiments {
    private final ExperimentConfig config;

    public Experiments(ExperimentConfig config) {
        this.config = config;
    }

    public boolean isEnabled(long flag, boolean defaultValue) {
        return config.getBoolean(flag, defaultValue);
    }
}
