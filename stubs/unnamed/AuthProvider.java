package unnamed;

/** Stand-in for the speech library's authorization of its requests. */
public final class AuthProvider {
}
