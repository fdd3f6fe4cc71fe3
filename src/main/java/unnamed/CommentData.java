package unnamed;

/** The account's comment settings. */
public final class CommentData {
    public CommentFlags flags;
}
