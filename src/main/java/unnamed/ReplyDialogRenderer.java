package unnamed;

/** The server's reply box: whether it offers a video reply, and its hint. */
public final class ReplyDialogRenderer implements com.google.protobuf.MessageLite {
    public static final ReplyDialogRenderer DEFAULT_INSTANCE = new ReplyDialogRenderer();
    public int presentFields;
    public boolean videoReplyEnabled;
    public ExtendableMessage replyHint;
}
