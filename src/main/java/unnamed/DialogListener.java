package unnamed;

/** Hears the result of an account row that is no account: the sign-in to start, or none to load the accounts again. */
public interface DialogListener {
    void onResult(AccountResult result);
}
