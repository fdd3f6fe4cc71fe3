package unnamed;

/** Checks passwords with the sign-in; after the limit of wrong ones, the question ends unanswered. */
public final class PasswordVerifier {
    public static final int MAX_ATTEMPTS = 3;
    private final DeviceAccounts accounts;
    private int wrongAttempts;

    public PasswordVerifier(DeviceAccounts accounts) {
        this.accounts = accounts;
    }

    public void verify(String password, AccountIdentity account, PasswordVerificationCallback callback) {
        if (accounts.checkPassword(((AccountIdentityImpl) account).accountId, password)) {
            callback.onSuccess();
        } else if (++wrongAttempts >= MAX_ATTEMPTS) {
            callback.onCancel();
        } else {
            callback.onAuthenticate();
        }
    }
}
