package unnamed;

/** Hears the fingerprint view: a switch to another method, and whether the user opts out of the question. */
public interface FingerprintAuthCallbacks extends ReauthDialogListener {
    void switchAuthMethod(int method);

    void setReauthOptOut(boolean optOut);
}
