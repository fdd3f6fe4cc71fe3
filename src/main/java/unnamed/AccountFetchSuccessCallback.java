package unnamed;

/** The account's details came: a later fetch may start again. */
public final class AccountFetchSuccessCallback implements SuccessCallback {
    private final PasswordAuthDialog dialog;

    public AccountFetchSuccessCallback(PasswordAuthDialog dialog, boolean isRetry) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object account) {
        dialog.inProgress.set(false);
    }
}
