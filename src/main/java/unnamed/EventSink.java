package unnamed;

/** Takes the events of the chat's action panel. */
public final class EventSink {
}
