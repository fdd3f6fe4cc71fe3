package unnamed;

/** Logs an iteration that failed unexpectedly. */
public final class IterationSuccessCallback implements ErrorCallback {
    @Override
    public void accept(Object error) {
        IterateCommandsCommandResolver.logIterationError((Throwable) error);
    }
}
