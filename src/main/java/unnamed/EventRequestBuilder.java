package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds a request for the events of some types. */
public final class EventRequestBuilder {
    private final List<Class<?>> types = new ArrayList<>();

    public EventRequestBuilder addEvent(Class<?> type) {
        types.add(type);
        return this;
    }

    public EventRequest build() {
        return new EventRequest(types);
    }
}
