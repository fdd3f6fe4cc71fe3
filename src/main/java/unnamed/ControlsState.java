package unnamed;

/** What the playback controls show, and the feature flags they follow. */
public final class ControlsState {
    public FeatureFlags preferences;
}
