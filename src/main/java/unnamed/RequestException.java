package unnamed;

/** A failed request to the server. */
public class RequestException extends Exception {
    public RequestException() {
    }

    /** A failure with the server's text. */
    public RequestException(String message) {
        super(message);
    }
}
