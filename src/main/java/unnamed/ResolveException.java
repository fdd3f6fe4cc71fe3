package unnamed;

/** A link the server could not resolve. */
public final class ResolveException extends Exception {
    public ResolveException(Throwable cause) {
        super(cause);
    }
}
