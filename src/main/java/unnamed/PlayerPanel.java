package unnamed;

/** The player's video surface panel: started while the page is open, released when the player goes; the songs play without a surface. */
public final class PlayerPanel {
    public void start() {
    }

    public void reset() {
    }

    public void release() {
    }
}
