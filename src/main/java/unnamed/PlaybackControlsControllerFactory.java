/*
 * Holds one provider field for each part the controller takes, each starting as NONE.
 */
package unnamed;

/** The parts the playback controls controller is made with. */
public final class PlaybackControlsControllerFactory {
    /**
     * NONE returns null for every request, so a provider left unset yields null rather than a
     * part.
     */
    private static final cicl NONE = () -> null;
    public cicl playbackServiceProvider = NONE, dataLoggerProvider = NONE, playbackStateSourceProvider = NONE, seekListenerProvider = NONE,
            scheduledExecutorProvider = NONE, executorProvider = NONE, responseMetadataProvider = NONE,
            seekbarVisibilityControllerProvider = NONE, skipAdIdGeneratorProvider = NONE, captionDialogListenerProvider = NONE,
            watchControllerProvider = NONE, flagsProvider = NONE;
}
