package unnamed;

/** One experiment flag, on or off. */
public final class ExperimentFlag {
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
