package unnamed;

/** Closes the comment box when the page asks it to. */
public final class DismissObserver implements java.util.function.Consumer<Object> {
    private final CommentDialog dialog;

    public DismissObserver(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object event) {
        dialog.dismiss();
    }
}
