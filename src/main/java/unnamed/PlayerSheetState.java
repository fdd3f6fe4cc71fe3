package unnamed;

/** The state of the now-playing sheet that a tooltip asks for. */
public enum PlayerSheetState {
    MINIMIZED, MAXIMIZED_NOW_PLAYING, MAXIMIZED_PLAYER_ADDITIONAL_VIEW;

    public boolean matches(PlayerSheetState state) {
        return this == state;
    }
}
