package unnamed;

/** A failed request to the server. */
public class RequestException extends Exception {
    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}
