package unnamed;

/** The cast context. */
public final class CastContextManager {
}
