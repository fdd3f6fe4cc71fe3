/*
 * Ignores the duration and sets the window's status bar colour at once; it does nothing when the
 * provider gives no window.
 */
package unnamed;

/** Paints the status bar in the page's primary colour. */
public final class PrimaryColorAnimator extends ColorAnimator {
    private final cicl windowProvider;

    public PrimaryColorAnimator(cicl windowProvider) {
        this.windowProvider = windowProvider;
    }

    @Override
    public void animateTo(int color, long duration) {
        android.view.Window window = (android.view.Window) windowProvider.gG();
        if (window != null) window.setStatusBarColor(color);
    }
}
