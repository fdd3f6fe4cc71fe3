package unnamed;

/** Hears a request's answer: the response or the error, then the end. */
public interface ResponseCallback {
    void onResponse(Object response);

    void onError(RequestException error);

    void onFinished();

    /** The stream of responses ended. */
    default void complete() {
        onFinished();
    }

    /** Takes what cancels the request (a Runnable). */
    default void setCancellation(Object cancellation) {
    }
}
