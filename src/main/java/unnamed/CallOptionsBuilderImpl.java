package unnamed;

/** Builds the options of an endpoint call. */
public final class CallOptionsBuilderImpl implements CallOptionsBuilder {
    public ResponseCallback responseHandler;

    @Override
    public CallOptions build() {
        return new CallOptions(responseHandler);
    }
}
