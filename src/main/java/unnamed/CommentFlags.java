package unnamed;

/** Flags of the comment box: compact photo, timestamp button, dismiss button. */
public final class CommentFlags {
    public static final CommentFlags DEFAULT_INSTANCE = new CommentFlags();
    public boolean compactProfilePhoto;
    public boolean timestampButtonEnabled;
    public boolean dismissButtonEnabled;
}
