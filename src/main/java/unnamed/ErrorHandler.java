package unnamed;

import java.util.function.Consumer;

/** Tells the downloads page's callback that its request failed. */
public class ErrorHandler implements Consumer<Object> {
    private final ResponseCallback callback;

    /** An error handler that only logs: the widget buttons' flag stream. */
    public ErrorHandler() {
        this(null);
    }

    public ErrorHandler(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        if (callback == null) {
            android.util.Log.w("ErrorHandler", String.valueOf(error));
            return;
        }
        RequestException exception = new RequestException();
        exception.initCause((Throwable) error);
        callback.onError(exception);
    }
}
