package unnamed;

/** The server's comment box: whether it offers a video reply, and its hint. */
public final class CommentDialogRenderer implements com.google.protobuf.MessageLite {
    public static final CommentDialogRenderer DEFAULT_INSTANCE = new CommentDialogRenderer();
    public int presentFields;
    public boolean videoReplyEnabled;
    public ExtendableMessage commentHint;
}
