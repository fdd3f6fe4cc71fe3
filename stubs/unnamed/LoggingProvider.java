package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/** Stand-in for the logging library's client event logger: keeps each event with its params and tells its listener. */
public final class LoggingProvider {
    public final List<Object[]> events = new ArrayList<>();
    private final BiConsumer<ClientEvent, Map> listener;

    public LoggingProvider(BiConsumer<ClientEvent, Map> listener) {
        this.listener = listener;
    }

    public void logEvent(ClientEvent event, Map params) {
        events.add(new Object[] {event, params});
        listener.accept(event, params);
    }
}
