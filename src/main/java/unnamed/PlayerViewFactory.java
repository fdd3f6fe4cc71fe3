package unnamed;

/** Makes the player's views. */
public final class PlayerViewFactory {
}
