package unnamed;

import android.view.View;

/** Tells the window's insets as they change, and the status bar's height. */
public final class WindowInsetsHelper {
    private final RxObservable insets = new RxObservable();
    private int statusBarHeight;

    /** Takes the insets of the view each time they are applied. */
    public void attach(View view) {
        view.setOnApplyWindowInsetsListener((target, windowInsets) -> {
            statusBarHeight = windowInsets.getSystemWindowInsetTop();
            insets.onNext(windowInsets);
            return target.onApplyWindowInsets(windowInsets);
        });
    }

    /** The presenter registry that pages' trackers present with. */
    public ItemUnbindEvent registry;

    /** Applies the insets to the view and tracks what it shows. */
    public VisibilityTracker create(View view) {
        attach(view);
        return new VisibilityTracker(registry);
    }

    public RxObservable observeInsets() {
        return insets;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }
}
