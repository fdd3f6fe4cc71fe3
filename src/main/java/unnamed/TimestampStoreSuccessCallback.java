package unnamed;

/** The time is kept; nothing follows. */
public final class TimestampStoreSuccessCallback implements SuccessCallback {
    @Override
    public void accept(Object result) {}
}
