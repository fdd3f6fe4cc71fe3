package unnamed;

/** The configuration of the chat's action panel. */
public final class ChatConfig {
}
