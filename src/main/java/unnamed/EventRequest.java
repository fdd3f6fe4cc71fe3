package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** A request for the events of some types: once sent to the bus, each such event goes to its callbacks. */
public final class EventRequest {
    private final List<Class<?>> types;
    private final List<Consumer<Object>> callbacks = new ArrayList<>();

    public EventRequest(List<Class<?>> types) {
        this.types = types;
    }

    public EventRequest addCallback(Consumer<Object> callback) {
        callbacks.add(callback);
        return this;
    }

    @Subscribe
    public void onEvent(Object event) {
        for (Class<?> type : types) {
            if (type.isInstance(event)) callbacks.forEach(callback -> callback.accept(event));
        }
    }
}
