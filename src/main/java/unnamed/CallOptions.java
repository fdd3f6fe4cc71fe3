package unnamed;

/** How an endpoint call is made: who hears its answer. */
public final class CallOptions {
    public final ResponseCallback responseHandler;

    CallOptions(ResponseCallback responseHandler) {
        this.responseHandler = responseHandler;
    }

    public static CallOptionsBuilder newBuilder() {
        return new CallOptionsBuilderImpl();
    }
}
