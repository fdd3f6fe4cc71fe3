package unnamed;

/** The account may not give the app a token. */
public final class TokenAccessException extends Exception {
    public TokenAccessException(String message) {
        super(message);
    }
}
