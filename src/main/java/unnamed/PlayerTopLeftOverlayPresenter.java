package unnamed;

/** The snackbar builder that the snackbar manager hands out: its text and duration. */
public final class PlayerTopLeftOverlayPresenter extends SnackbarBuilder {
    public PlayerTopLeftOverlayPresenter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public PlayerTopLeftOverlayPresenter setDuration(int duration) {
        this.duration = duration;
        return this;
    }
}
