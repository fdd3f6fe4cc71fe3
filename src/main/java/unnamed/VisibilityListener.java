package unnamed;

/** Told when a visibility request reaches a panel header. */
public interface VisibilityListener {
    void onVisibilityRequest(boolean visible);
}
