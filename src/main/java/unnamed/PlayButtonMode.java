package unnamed;

/** What the play button shows. */
public enum PlayButtonMode {
    NEW, PLAYING, PAUSED, ENDED
}
