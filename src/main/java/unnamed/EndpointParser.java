package unnamed;

import java.nio.charset.StandardCharsets;

/** Reads an endpoint back from the bytes that a fragment's arguments carry. */
public final class EndpointParser {
    public static NavigationEndpoint parse(byte[] bytes) {
        return new NavigationEndpoint(new String(bytes, StandardCharsets.UTF_8));
    }
}
