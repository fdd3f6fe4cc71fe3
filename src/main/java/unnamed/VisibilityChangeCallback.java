package unnamed;

/** Told when a panel header is shown or hidden. */
public interface VisibilityChangeCallback {
    void onVisibilityChanged(boolean visible);
}
