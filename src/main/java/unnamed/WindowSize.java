/*
 * Holds a window's bounds; getBounds returns the given Rect itself, not a copy.
 */
package unnamed;

import android.graphics.Rect;

/** The bounds of a window. */
public final class WindowSize {
    private final Rect bounds;

    public WindowSize(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return bounds;
    }
}
