package unnamed;

/** Writes an emoji picked into the comment, where the cursor is. */
public final class CommentPickerCallback implements java.util.function.Consumer<String> {
    private final CommentDialog dialog;

    public CommentPickerCallback(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(String emoji) {
        dialog.commentEditText.getText().insert(dialog.commentEditText.getSelectionStart(), emoji);
    }
}
