package unnamed;

/** A failure to load more of a page. */
public final class ContinuationException extends Exception {
}
