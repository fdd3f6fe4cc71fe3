package unnamed;

/** Options of the next playback start. */
public final class PlaybackOptions {
    public boolean autoPlay = true;
}
