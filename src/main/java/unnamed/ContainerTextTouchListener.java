package unnamed;

/** Lets the container line scroll its long text under the finger, as the artist line does. */
public final class ContainerTextTouchListener extends ArtistTouchListener {
    public ContainerTextTouchListener(di activity) {
        super(activity);
    }
}
