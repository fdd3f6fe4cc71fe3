package unnamed;

/** Stand-in for the tracing library's wrapper of a future's callback: hands on the outcome under the trace it was made in. */
public final class TracedCallback {
    private final TraceHandle trace;
    private final CallbackAdapter callback;

    public TracedCallback(TraceHandle trace, CallbackAdapter callback) {
        this.trace = trace;
        this.callback = callback;
    }

    public void onSuccess(Object result) throws Exception {
        Tracing.within(trace, () -> {
            callback.onSuccess(result);
            return null;
        });
    }

    public void onFailure(Throwable error) throws Exception {
        Tracing.within(trace, () -> {
            callback.onFailure(error);
            return null;
        });
    }
}
