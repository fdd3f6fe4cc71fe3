package unnamed;

/** The comments the chat keeps for the page. */
public final class CommentStore {
}
