package unnamed;

/** The view shown in place of a page while offline. */
public final class OfflineController {
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }
}
