package unnamed;

/** The app's player changed its state. */
public final class PlayerEvent {
}
