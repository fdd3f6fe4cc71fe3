package unnamed;

/** Hears how a request ended: its result or its error, then the end. */
public interface ResultCallback {
    default void onSuccess(Object result) {
    }

    default void onError(ResolveException error) {
    }

    default void onDone() {
    }

    /** Hears the outcome of a request that has a single callback for it. */
    default void onResult(Object result) {
    }
}
