/*
 * Sends a cancel signal to every stream made by toSignal that is still subscribed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Cancels the streams that take its signal. */
public final class CancelToken {
    private final List<Consumer<Object>> listeners = new ArrayList<>();

    public EventStream toSignal() {
        // Each subscription registers its next callback and returns a remover that unregisters it.
        return new EventStream((next, error, end) -> {
            listeners.add(next);
            return () -> listeners.remove(next);
        });
    }

    public void cancel() {
        // Loops over a copy, so a listener that unsubscribes while handling the signal does not
        // disturb the iteration.
        for (Consumer<Object> listener : new ArrayList<>(listeners)) listener.accept(Boolean.TRUE);
    }
}
