package unnamed;

/** A logging session. */
public final class InteractionSession {
}
