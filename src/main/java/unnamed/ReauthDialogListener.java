package unnamed;

/** Hears the confirm-it's-you dialog's outcome: 1 confirmed, 2 not confirmed, 3 the fingerprint failed, 4 other methods, 6 fingerprint, 7 password. */
public interface ReauthDialogListener {
    void dismiss();

    void onResult(int result);
}
