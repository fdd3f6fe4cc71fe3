package unnamed;

import java.util.function.Consumer;

/** Tells the downloads page's callback that its request failed. */
public class ErrorHandler implements Consumer<Object> {
    private final ResponseCallback callback;

    public ErrorHandler(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(Object error) {
        RequestException exception = new RequestException();
        exception.initCause((Throwable) error);
        callback.onError(exception);
    }
}
