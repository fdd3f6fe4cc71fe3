package unnamed;

/** Makes the emoji picker of a comment box. */
public final class EmojiPickerFactory {
    public CommentTextWatcherFactory create(EmojiPickerCallback callback) {
        return new CommentTextWatcherFactory(callback);
    }
}
