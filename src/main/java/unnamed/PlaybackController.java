package unnamed;

/** Stops the player. */
public interface PlaybackController {
    void reset();
}
