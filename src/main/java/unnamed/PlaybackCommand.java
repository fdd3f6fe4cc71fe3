package unnamed;

/** Tells the player whether its controls show. */
public final class PlaybackCommand {
    public final boolean controlsShown;

    public PlaybackCommand(boolean controlsShown) {
        this.controlsShown = controlsShown;
    }
}
