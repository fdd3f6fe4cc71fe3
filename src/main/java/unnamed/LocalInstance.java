package unnamed;

/** A blocks instance that runs in process. */
public final class LocalInstance {
    public boolean started;

    public void start() {
        started = true;
    }
}
