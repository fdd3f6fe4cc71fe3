package unnamed;

/** Stand-in for the futures library's callback made of a success consumer, a cancellation handler and a failure callback. */
public final class CallbackAdapter {
    private final CallbackConsumer onSuccess;
    private final Runnable onCancel;
    private final ErrorCallback onFailure;

    public CallbackAdapter(CallbackConsumer onSuccess, Runnable onCancel, ErrorCallback onFailure) {
        this.onSuccess = onSuccess;
        this.onCancel = onCancel;
        this.onFailure = onFailure;
    }

    public void onSuccess(Object result) {
        onSuccess.accept(result);
    }

    public void onFailure(Throwable error) {
        if (error instanceof java.util.concurrent.CancellationException && onCancel != null) {
            onCancel.run();
        } else {
            onFailure.accept(error);
        }
    }
}
