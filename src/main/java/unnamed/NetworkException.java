package unnamed;

import java.io.IOException;

/** A request that could not reach the server. */
public class NetworkException extends IOException {
    public NetworkException(String message) {
        super(message);
    }
}
