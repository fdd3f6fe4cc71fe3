package unnamed;

/** The identity signed in: the one account of the app. */
public final class IdentityProvider {
    public String getCurrentIdentity() {
        return "default";
    }
}
