package unnamed;

/** The play button's mode, and whether it shows loading. */
public final class PlayButtonState {
    public final PlayButtonMode mode;
    public final boolean loading;

    public PlayButtonState(PlayButtonMode mode, boolean loading) {
        this.mode = mode;
        this.loading = loading;
    }
}
