package unnamed;

/** A wrong password: the dialog says so and asks again, and the account's details are fetched again. */
public final class AuthenticateRunnable implements Runnable {
    private final PasswordAuthDialog dialog;

    public AuthenticateRunnable(PasswordAuthDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.setErrorState(true);
        dialog.fetchAccount(true);
    }
}
