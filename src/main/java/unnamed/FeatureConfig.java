package unnamed;

/** Features of section lists. */
public final class FeatureConfig {
    public boolean scrollHandler;

    public boolean isScrollHandlerEnabled() {
        return scrollHandler;
    }
}
