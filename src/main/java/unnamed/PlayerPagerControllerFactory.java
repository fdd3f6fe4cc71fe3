/*
 * Holds one provider per player pager part, each defaulting to a shared provider that yields null,
 * so an unset part reads as null rather than as a null provider.
 */
package unnamed;

/** The parts a player pager controller is made with. */
public final class PlayerPagerControllerFactory {
    private static final cicl NONE = () -> null;
    public cicl activityProvider = NONE, playerProvider = NONE, playbackQueueProvider = NONE, thumbnailProvider = NONE,
            imageLoaderProvider = NONE, flagsProvider = NONE, playerViewFactoryProvider = NONE, playerViewCacheProvider = NONE,
            pagerItemBinderProvider = NONE, pagerScrollListenerProvider = NONE, thumbnailLoaderProvider = NONE,
            loggerProvider = NONE, itemHandlerProvider = NONE, navigationConfigProvider = NONE, accessibilityProvider = NONE;
}
