package unnamed;

/** The player's controls overlay: shown over the artwork, hidden when the player goes. */
public final class OverlayController {
    public boolean shown;

    public void hide() {
        shown = false;
    }
}
