package unnamed;

/** Disables the timestamp button while a video reply uploads. */
public final class ButtonStateObserver implements java.util.function.Consumer<Object> {
    private final CommentDialog dialog;

    public ButtonStateObserver(CommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object uploading) {
        dialog.updateTimestampButton(Boolean.TRUE.equals(uploading));
    }
}
