package unnamed;

/** The authorization of voice search's requests. */
public final class AuthTokenProvider {
}
