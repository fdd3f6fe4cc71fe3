package unnamed;

/** Redraws the box when the account's profile changes. */
public final class ProfileObserver implements java.util.function.Consumer<Object> {
    private final CommentDialog dialog;

    public ProfileObserver(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object profile) {
        dialog.viewBinder.refresh();
    }
}
