package unnamed;

/** Whether the playing song can switch between song and video. */
public final class PlaybackState {
    private final boolean available;

    public PlaybackState(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
