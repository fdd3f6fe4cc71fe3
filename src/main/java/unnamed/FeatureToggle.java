package unnamed;

/** The state of an experiment. */
public enum FeatureToggle {
    DISABLED,
    ENABLED
}
