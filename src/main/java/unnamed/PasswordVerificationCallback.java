package unnamed;

/** Hears a password checked: right, wrong (ask again), or wrong too often. */
public interface PasswordVerificationCallback {
    void onSuccess();

    void onAuthenticate();

    void onCancel();
}
