package unnamed;

/** Hears the player's colours change. */
public interface PlayerColorListener {
    void updateColors(ColorTheme colorState, long duration);
}
