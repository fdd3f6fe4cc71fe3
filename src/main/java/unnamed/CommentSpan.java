package unnamed;

/** Marks the text of a comment being edited, from the given start. */
public final class CommentSpan {
    public final int start;

    public CommentSpan(int start) {
        this.start = start;
    }
}
