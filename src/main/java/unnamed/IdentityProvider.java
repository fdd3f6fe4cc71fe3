package unnamed;

/** The identity signed in: the one account of the app. */
public final class IdentityProvider {
    public String getCurrentIdentity() {
        return "default";
    }

    public AccountIdentity getIdentity() {
        return new AccountIdentityImpl(getCurrentIdentity());
    }

    /** Whether an account is signed in. */
    public boolean isSignedIn() {
        return !getCurrentIdentity().isEmpty();
    }
}
