package unnamed;

/** Hands out the listeners of the chat's input. */
public final class ListenerProvider {
}
