package unnamed;

/** The theme of the chat's input. */
public final class ChatTheme {
}
