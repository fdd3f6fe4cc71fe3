package unnamed;

/** The settings of the chat's input. */
public final class ChatSettings {
}
