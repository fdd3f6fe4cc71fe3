package unnamed;

/** The sign-in could not give a token for the account. */
public final class TokenFetchException extends Exception {
    public TokenFetchException(String message) {
        super(message);
    }
}
