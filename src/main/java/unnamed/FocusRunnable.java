package unnamed;

/** Puts the focus in the box and brings the keyboard up. */
public final class FocusRunnable implements Runnable {
    private final CommentDialog dialog;

    public FocusRunnable(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.commentEditText.requestFocus();
        ErrorToaster.showKeyboard(dialog.commentEditText);
    }
}
