package unnamed;

/** A failure to load more of a page. */
public final class ContinuationException extends Exception {
    public ContinuationException(String message, Throwable cause) {
        super(message, cause);
    }
}
