package unnamed;

/** The experiment flags an element sheet reads, from the server's config: the element sheets' flags, under the name its caller uses. */
public final class Experiments extends ElementFlags {
    public Experiments(ExperimentConfig config) {
        super(config);
    }

    public boolean isEnabled(long flag, boolean defaultValue) {
        return getFlag(flag, defaultValue);
    }
}
