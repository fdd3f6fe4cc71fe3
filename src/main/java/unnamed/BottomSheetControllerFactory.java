/*
 * Holds one cicl provider for each part the bottom sheet controller is built from. Each provider
 * starts as NONE until it is set, and the optional extension factory starts as a cifi wrapping an
 * empty Optional.
 */
package unnamed;

/** The parts the player's bottom sheet controller is made with. */
public final class BottomSheetControllerFactory {
    /**
     * A shared provider that yields null, so an unset queue or comments provider leaves that part
     * off the sheet, because the controller adds a part only when its provider returns non-null.
     */
    private static final cicl NONE = () -> null;
    public cicl activityProvider = NONE, interactionProvider = NONE, loggerProvider = NONE, secondaryLoggerProvider = NONE,
            configProvider = NONE, menuRendererFactoryProvider = NONE, timeSourceProvider = NONE, screenInfoProvider = NONE,
            playbackQueueProvider = NONE, snackbarManagerProvider = NONE, menuProvider = NONE, shareProvider = NONE,
            downloadProvider = NONE, badgeRendererProvider = NONE, headerListenerProvider = NONE, toastUtilProvider = NONE,
            navigationProvider = NONE, flagsProvider = NONE, playerProvider = NONE, queueProvider = NONE, likeProvider = NONE,
            playlistProvider = NONE, radioProvider = NONE, lyricsProvider = NONE, relatedProvider = NONE, commentsProvider = NONE,
            downloadUtilProvider = NONE, muteSettingProvider = NONE, watchServiceProvider = NONE, autoplayProvider = NONE,
            autoplayStoreProvider = NONE, artistPageNavigatorProvider = NONE, liteVideoDialogProvider = NONE;
    public cicl optionalExtensionFactory = new cifi(java.util.Optional.empty());
}
