package unnamed;

/** The settings of the chat's conversation list. */
public final class ConversationSettings {
}
