package unnamed;

/** Logs a failed fetch of the account's details; a later fetch may start again. */
public final class AccountFetchFailureCallback implements ErrorCallback {
    private final PasswordAuthDialog dialog;

    public AccountFetchFailureCallback(PasswordAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object error) {
        SheetLogger.logError("Failed to fetch the account", (Throwable) error);
        dialog.inProgress.set(false);
    }
}
