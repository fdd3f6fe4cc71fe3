package unnamed;

/** Hears how a request ended: its result or its error, then the end. */
public interface ResultCallback {
    default void onSuccess(Object result) {
    }

    default void onError(ResolveException error) {
    }

    default void onDone() {
    }
}
