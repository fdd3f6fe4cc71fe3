package unnamed;

/** The player's video surface panel: started while the page is open, released when the player goes. */
public final class PlayerPanel {
    public boolean started;
    public boolean released;

    public void start() {
        started = true;
        released = false;
    }

    public void reset() {
        started = false;
    }

    public void release() {
        released = true;
    }
}
