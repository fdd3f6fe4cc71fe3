package unnamed;

/** Makes requests for events of the bus. */
public final class EventRequests {
    private EventRequests() {}

    public static EventRequestBuilder newBuilder(Object owner) {
        return new EventRequestBuilder();
    }
}
