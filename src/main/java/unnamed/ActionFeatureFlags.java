package unnamed;

/** Whether a like's nested commands run inline: they always do. */
public final class ActionFeatureFlags {
    public boolean isInlineDispatchEnabled() {
        return true;
    }
}
