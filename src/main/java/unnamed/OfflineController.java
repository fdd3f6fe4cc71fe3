package unnamed;

/** The view shown in place of a page while offline. */
public final class OfflineController {
    private boolean showing;

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
    }

    public void dismiss() {
        showing = false;
    }
}
