package unnamed;

/** Tells the ticker when its items change. */
public class TickerWiring {
    private final java.util.List<Runnable> listeners = new java.util.ArrayList<>();

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void post() {
        for (Runnable listener : listeners) listener.run();
    }
}
