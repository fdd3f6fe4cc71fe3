package unnamed;

/** Hears a new video start: what showed for the last one is reset. */
public interface LifecycleListener {
    void resetPlayback();

    void clearState();
}
