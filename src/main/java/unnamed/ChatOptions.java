package unnamed;

/** The chat's display options. */
public final class ChatOptions {
}
