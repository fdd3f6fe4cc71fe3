package unnamed;

/** Clears the player's pending skip. */
public interface SkipController {
    void clear();
}
