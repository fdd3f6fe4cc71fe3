package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The visibility requests for panel headers: true shows a header, false hides it. */
public final class VisibilityObserver {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    public final EventStream events = new EventStream((next, error, end) -> {
        listeners.add(next);
        return () -> listeners.remove(next);
    });

    public void request(boolean visible) {
        for (Consumer<Object> listener : new ArrayList<>(listeners)) listener.accept(visible);
    }
}
