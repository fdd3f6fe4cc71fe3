package unnamed;

/** Takes the docked header off the list once its time is over. */
public final class DockScrollListener {
    private final DockedHeaderDecoration decoration;

    public DockScrollListener(DockedHeaderDecoration decoration) {
        this.decoration = decoration;
    }

    public void onTimeout(DockedHeader header) {
        if (decoration.activeHeader == header) decoration.clearDockedHeader();
    }
}
