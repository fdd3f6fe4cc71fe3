package unnamed;

/** Holds where the player stands. */
public final class PlayerStateStore {
    public ExpandState state = ExpandState.DISMISSED;

    public ExpandState getState() {
        return state;
    }
}
