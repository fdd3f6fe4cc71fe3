package unnamed;

/** Logs a failure to keep the time. */
public final class TimestampStoreFailureCallback implements ErrorCallback {
    @Override
    public void accept(Object error) {
        PasswordAuthDialog.logTimestampStoreFailure((Throwable) error);
    }
}
