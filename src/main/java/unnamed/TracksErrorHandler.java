package unnamed;

/** Tells the downloads page's callback that its request failed. */
public final class TracksErrorHandler extends ErrorHandler {
    public TracksErrorHandler(ResponseCallback callback) {
        super(callback);
    }
}
