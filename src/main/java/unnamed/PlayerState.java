package unnamed;

/** Where the player stands for the page under it: dismissed, or the mini player over the page. */
public enum PlayerState {
    DISMISSED,
    MINIMIZED;

    public boolean matches(PlayerState state) {
        return this == state;
    }
}
