package unnamed;

/** Takes a failure. */
public interface ErrorCallback {
    void accept(Object error);
}
