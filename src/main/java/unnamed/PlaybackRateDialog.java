package unnamed;

/** The player's speed picker, opened from the controls' speed button. */
public final class PlaybackRateDialog {
    private final Runnable opener;

    public PlaybackRateDialog(Runnable opener) {
        this.opener = opener;
    }

    public void show() {
        opener.run();
    }
}
