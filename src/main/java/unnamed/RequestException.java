package unnamed;

/** A failed request to the server. */
public class RequestException extends Exception {
}
