package unnamed;

/** The styles of the chat's input. */
public final class ChatStyles {
}
