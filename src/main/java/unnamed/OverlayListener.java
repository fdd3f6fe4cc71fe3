package unnamed;

/** Skips to the next or the previous song. */
public interface OverlayListener {
    void playNext();

    void playPrevious();
}
