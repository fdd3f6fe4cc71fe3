package unnamed;

/** What the player's controls may do: skip, seek, take touches; the speed the engine plays at. */
public final class PlaybackFeatures {
    private final PlayerEngine engine;
    /** Whether the seek back and forward buttons take the place of previous and next. */
    public boolean seekButtons;

    public PlaybackFeatures(PlayerEngine engine) {
        this.engine = engine;
    }

    public boolean isSkipAllowed() {
        return true;
    }

    public float getRateValue() {
        return engine.speed;
    }

    public boolean showsSeekButtons() {
        return seekButtons;
    }

    public boolean isTouchEnabled() {
        return true;
    }

    public boolean isSeekAllowed() {
        return engine.current() != null;
    }
}
