package unnamed;

/** What the controls overlay asks of the player's page: expand, collapse or dismiss it, enter or leave full screen. */
public interface ControlsListener {
    void expandPlayer();

    void collapsePlayer();

    void dismissPlayer();

    void enterFullscreen();

    void exitFullscreen();
}
