package unnamed;

/** The overlays of one row, released together. */
public final class OverlayGroup {
    private final OverlayItem[] items;

    public OverlayGroup(OverlayItem[] items) {
        this.items = items;
    }

    public void release() {
        for (OverlayItem item : items) {
            item.release();
        }
    }
}
