package unnamed;

/** One experiment flag, on or off. */
public final class ExperimentFlag {
    /** Widget buttons wait for the flags before they act. */
    public static final ExperimentFlag START_PAUSED = new ExperimentFlag();
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }
}
