package unnamed;

/** Redraws the comment box's emoji picker when its text changes. */
public final class EmojiPickerCallback implements Runnable {
    private final CommentDialog dialog;

    public EmojiPickerCallback(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.refreshEmojiPicker();
    }
}
