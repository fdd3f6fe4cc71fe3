package unnamed;

/** Whether a like's nested commands run inline. */
public final class ActionFeatureFlags {
    public boolean inlineDispatch = true;

    public boolean isInlineDispatchEnabled() {
        return inlineDispatch;
    }
}
