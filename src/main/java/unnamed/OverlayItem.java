package unnamed;

/** An overlay on a row's thumbnail, which lets go of what it runs when released. */
public interface OverlayItem {
    void release();
}
