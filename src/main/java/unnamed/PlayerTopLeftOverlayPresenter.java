package unnamed;

/** The snackbar builder of a text message: its text and how long it shows (-2 until dismissed). */
public final class PlayerTopLeftOverlayPresenter extends SnackbarBuilder {
    private CharSequence text;
    private int duration = -1;

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public SnackbarMessage build() {
        return new SnackbarMessage(text, duration, actionText, action);
    }
}
