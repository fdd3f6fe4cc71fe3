package unnamed;

/** An image address that cannot be cropped. */
public final class InvalidUriException extends Exception {
    public InvalidUriException(String uri) {
        super("Invalid URI: " + uri);
    }
}
