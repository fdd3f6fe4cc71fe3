package unnamed;

/** Dispatches the events of an actions panel. */
public final class EventDispatcher {
}
