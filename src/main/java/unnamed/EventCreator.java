package unnamed;

/** Makes the client events the playback controls log. */
public final class EventCreator {
}
