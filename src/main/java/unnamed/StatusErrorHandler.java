package unnamed;

/** Tells the downloads page's callback that its request failed. */
public final class StatusErrorHandler extends ErrorHandler {
    public StatusErrorHandler(ResponseCallback callback) {
        super(callback);
    }
}
