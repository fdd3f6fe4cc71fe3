package unnamed;

/** Where the controls read the player's state. */
public final class PlaybackStateSource {
}
