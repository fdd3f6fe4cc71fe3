package unnamed;

/** The parts the page's action bar controller is made with. */
public final class VideoActionBarControllerFactory {
    public final ActionBarComponents components;

    public VideoActionBarControllerFactory(ActionBarComponents components) {
        this.components = components;
    }
}
